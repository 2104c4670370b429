/*
 * Shows an amount passed in the intent's "money" extra and pays it through WeChat Pay. initView
 * reads the amount and wires the three checkboxes; rows and boxes both set paytype and leave one
 * box checked. The confirm button starts a payment only for WeChat, and getWxpayData posts the
 * amount and hands the reply to the IWXAPI made in initData. The flow follows
 * BaozhengjinPayActivity, except that the amount comes from the intent rather than a text view and
 * the order request carries type 4.
 */
package cn.ixvaro.app.activity.trading;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.entity.WxpayBean;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.rxjava.rxlife.MyRxLife;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zpj.widget.checkbox.SmoothCheckBox;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

@YContentView(R.layout.activity_checkstand)
public class CheckstandActivity extends BaseActivity {

    @BindView(R.id.downMonely)
    TextView downMonely;  //确认支付的金额；
    @BindView(R.id.checkbox1)
    SmoothCheckBox checkBox1;
    @BindView(R.id.checkbox2)
    SmoothCheckBox checkBox2;
    @BindView(R.id.checkbox3)
    SmoothCheckBox checkBox3;
    private int paytype;  //支付类型,,等于1为支付宝支付，2为微信支付,3为其他支付
    /**
     * Replaced by the intent extra in initView; a launch without that extra leaves it null.
     */
    private String money = "";
    private IWXAPI api;

    @Override
    protected void initView() {
        // The amount is displayed with a currency prefix and suffix, so "50" shows as "￥50元".
        money = getIntent().getStringExtra("money");  //要支付的金额
        Log.e("要支付多少钱", money);
        downMonely.setText("￥" + money + "元");
        // Whatever state the tap leaves, this box ends checked and the other two unchecked; an
        // unchecked box is checked again, so a tap always leaves exactly one method selected.
        checkBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox1.isChecked()) {
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                } else {
                    checkBox1.setChecked(true);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                }
                paytype = 1;  // a tapped box chooses its method, as its row does
            }
        });
        checkBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox2.isChecked()) {
                    checkBox1.setChecked(false);
                    checkBox3.setChecked(false);
                } else {
                    checkBox2.setChecked(true);
                    checkBox1.setChecked(false);
                    checkBox3.setChecked(false);
                }
                paytype = 2;
            }
        });
        checkBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox3.isChecked()) {
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                } else {
                    checkBox3.setChecked(true);
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                }
                paytype = 3;
            }
        });

    }


    @Override
    protected void initListener() {
    }

    /**
     * Rows mirror the boxes: ll_others selects 3, ll_weichatpay 2 and llzhifubaopay 1, each
     * checking its own box and clearing the others.
     */
    @OnClick({R.id.ll_others, R.id.ll_weichatpay, R.id.llzhifubaopay, R.id.gotopay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_others:
                checkBox1.setChecked(false);
                checkBox2.setChecked(false);
                checkBox3.setChecked(true);
                paytype = 3;
                break;
            case R.id.ll_weichatpay:
                checkBox1.setChecked(false);
                checkBox2.setChecked(true);
                checkBox3.setChecked(false);
                paytype = 2;
                break;
            case R.id.llzhifubaopay:
                checkBox1.setChecked(true);
                checkBox2.setChecked(false);
                checkBox3.setChecked(false);
                paytype = 1;
                break;

            case R.id.gotopay:  //确认支付
                // paytype starts at 0, which matches no case, so confirming does nothing until a
                // row or box has been tapped. Channels 1 and 3 only show a notice.
                switch (paytype) {
                    case 3:  //其他支付
                        XToastUtil.showToast("仅支持微信支付..");
                        break;
                    case 2:  //微信支付
                        if (isWeixinAvilible(this)) {
                            // The amount is trimmed before parsing, so " 88.8 " becomes 88.8f. A
                            // null money skips the request without any message.
                            if (money != null) {
                                Log.e("money的值是多少呢:", money);
                                getWxpayData(Float.valueOf(money.trim()));
                            }
                        } else {
                            XToastUtil.showToast("请先安装微信！");
                        }
                        break;
                    case 1: //支付宝支付
                        XToastUtil.showToast("仅支持微信支付..");
                        break;
                }
                break;
        }
    }

    /**
     * 判断是否安装微信客户端
     *
     * @param context 上下文
     * @return true: 安装, false: 未安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the WeChat package name and returns at the first
        // match. A null list counts as not installed.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    //获取微信支付数据
    private void getWxpayData(float snumber) {
        // Same request as BaozhengjinPayActivity's but with type 4; the user's token is read when
        // the request is built.
        RxHttp.postForm("https://m.shop.example/api/common/wx_unifiedOrder")
                .add("money", snumber)
                .add("type", 4)
                .add("pay_type", 1)
                .add("token", X.user().getUserInfo().getToken())
                .asObject(WxpayBean.class)
                .as(MyRxLife.asOnMain(this, true))
                .subscribe(data -> {
                    Log.e("调起微信支付返回的数据:", JSONArray.toJSONString(data));
                    // Copies the server's prepay fields into a PayReq. partnerId and timeStamp are
                    // turned into strings, and packageValue is the fixed value the WeChat SDK
                    // expects for app payments.
                    PayReq request = new PayReq();
                    request.appId = data.getData().getAppid();
                    request.partnerId = String.valueOf(data.getData().getPartnerid());
                    request.prepayId = data.getData().getPrepayid();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = data.getData().getNoncestr();
                    request.timeStamp = String.valueOf(data.getData().getTimestamp());
                    request.sign = data.getData().getSign();
                    api.sendReq(request);
                }, throwable -> {
                    // A failed request or parse only shows a notice, and the selection and money
                    // are kept for another try.
                    XToastUtil.showError("支付失败");
                });
    }

    @Override
    protected void initData() {
        // The third argument, false, turns off the SDK's signature check. api must exist before
        // any reply reaches getWxpayData's success handler.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
    }
}
