/*
 * Lets the user pick one of three payment rows and start a WeChat recharge for a typed amount.
 * Taps on the three rows go through onClick, and taps on the three boxes go through the listeners
 * in initListener. Both paths leave exactly one box checked and store the choice in paytype, which
 * the gotopay branch of onClick reads. Only choice 2 goes further: it checks that the WeChat app
 * is installed, validates the amount and calls getWxpayData. That method's success callback turns
 * the server's order into a PayReq and sends it through the api created in initData.
 */
package cn.ixvaro.app.activity.trading;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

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

@YContentView(R.layout.activity_tuiguangjin)
public class TuiguangjinPayActivity extends BaseActivity {
    @BindView(R.id.checkbox11)
    SmoothCheckBox checkBox11;
    @BindView(R.id.checkbox22)
    SmoothCheckBox checkBox22;
    @BindView(R.id.checkbox33)
    SmoothCheckBox checkBox33;
    @BindView(R.id.tv_money)
    EditText tv_money;
    /**
     * 1, 2 and 3 match the llzhifubaopay, ll_weichatpay and ll_others rows and their boxes. It stays 0
     * until one is tapped, so gotopay does nothing before that.
     */
    private int paytype;
    /**
     * Set in initData and used only in getWxpayData's success callback, so initData must have run
     * before a payment reply arrives.
     */
    private IWXAPI api;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The third argument, false, tells the factory not to check the WeChat app's signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    @Override
    protected void initListener() {
        // Whichever branch runs, the tapped box ends checked and the other two unchecked, so
        // tapping the already checked box cannot clear the choice. The other two boxes repeat this
        // pattern with paytype 2 and 3.
        checkBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkBox11.isChecked()){
                    checkBox22.setChecked(false);
                    checkBox33.setChecked(false);
                }else{
                    checkBox11.setChecked(true);
                    checkBox22.setChecked(false);
                    checkBox33.setChecked(false);
                }
                paytype = 1;  // a tapped box chooses its method, as its row does
            }
        });
        checkBox22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkBox22.isChecked()){
                    checkBox11.setChecked(false);
                    checkBox33.setChecked(false);
                }else{
                    checkBox22.setChecked(true);
                    checkBox11.setChecked(false);
                    checkBox33.setChecked(false);
                }
                paytype = 2;
            }
        });
        checkBox33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkBox33.isChecked()){
                    checkBox11.setChecked(false);
                    checkBox22.setChecked(false);
                }else{
                    checkBox33.setChecked(true);
                    checkBox11.setChecked(false);
                    checkBox22.setChecked(false);
                }
                paytype = 3;
            }
        });
    }

    @OnClick({R.id.gotopay,R.id.llzhifubaopay,R.id.ll_weichatpay,R.id.ll_others})
    public void onClick(View v){
        // Row taps mirror the box listeners: each checks its own box, clears the other two and
        // sets the same paytype value.
        switch (v.getId()){
            case R.id.llzhifubaopay:
                checkBox11.setChecked(true);
                checkBox22.setChecked(false);
                checkBox33.setChecked(false);
                paytype = 1 ;
                break;
            case R.id.ll_weichatpay:
                checkBox11.setChecked(false);
                checkBox22.setChecked(true);
                checkBox33.setChecked(false);
                paytype = 2 ;
                break;
            case R.id.ll_others:
                checkBox11.setChecked(false);
                checkBox22.setChecked(false);
                checkBox33.setChecked(true);
                paytype = 3 ;
                break;
            case R.id.gotopay:
                // Choices 1 and 3 only show a toast saying recharge goes through WeChat alone;
                // only 2 reaches a payment request.
                switch (paytype){
                    case 1:
                        XToastUtil.showToast("仅支持微信充值..");
                        break;
                    case 2:
                        // The install check runs before the amount check, so without WeChat the
                        // user sees only the install prompt, whatever was typed.
                        boolean bweixinavilible = isWeixinAvilible(TuiguangjinPayActivity.this);
                        if(bweixinavilible){
                            // An empty or all-space entry shows the enter-amount prompt; for
                            // example "  " trims to "".
                            if (tv_money.getText().toString().trim() == null || tv_money.getText().toString().trim().equals("")){
                                XToastUtil.showToast("请输入充值金额！");
                            }else {
                                Log.e("money的值是多少呢:",tv_money.getText().toString().trim());
                                // The trimmed text is parsed as a float and posted as "money". Text
                                // that is no number, such as ".", gets the same prompt.
                                try {
                                    getWxpayData(Float.valueOf(tv_money.getText().toString().trim()));
                                } catch (NumberFormatException e) {
                                    XToastUtil.showToast("请输入充值金额！");
                                }
                            }
                        }else{
                            XToastUtil.showToast("请先安装微信！");
                        }
                        break;
                    case 3:
                        XToastUtil.showToast("仅支持微信充值..");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

    }

    /**
     * Walks the installed package list and returns true at the first entry named com.tencent.mm,
     * the WeChat package. A null list or no match returns false. It is static and needs only a
     * Context.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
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

    /**
     * Posts a form with the amount, fixed type and pay_type values of 1, and the current token,
     * then maps the reply to WxpayBean. For example, a typed "12.5" arrives here as 12.5f and is
     * sent as money. On success, the order fields inside data are copied into a PayReq that the
     * WeChat app uses to show its payment screen.
     */
    private void getWxpayData(float money) {
        RxHttp
                .postForm("https://m.pay-service.example/api/common/wx_unifiedOrder")
                .add("money", money)
                .add("type", 1)
                .add("pay_type", 1)
                .add("token", X.user().getUserInfo().getToken())
                .asObject(WxpayBean.class)
                .as(MyRxLife.asOnMain(this, true))
                .subscribe(data -> {
                    //成功回调
                    Log.e("调起微信支付返回的数据:", JSONArray.toJSONString(data));
                    // partnerId and timeStamp go through String.valueOf because PayReq holds every
                    // field as a String.
                    PayReq req = new PayReq();
                    req.appId = data.getData().getAppid();
                    req.partnerId = String.valueOf(data.getData().getPartnerid());
                    req.prepayId = data.getData().getPrepayid();
                    // Fixed value that WeChat app payment expects in the package field.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = data.getData().getNoncestr();
                    req.timeStamp = String.valueOf(data.getData().getTimestamp());
                    req.sign = data.getData().getSign();
                    // On a failed request a failure notice is shown and no payment is started.
                    api.sendReq(req);
                }, throwable -> {
                    XToastUtil.showError("支付失败");
                });
    }
}
