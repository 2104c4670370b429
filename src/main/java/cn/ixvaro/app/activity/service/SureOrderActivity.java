/*
 * Order confirmation for one service: invoke posts a ServiceDetailsEntity as a sticky EventBus
 * event and opens the screen, and initData reads it back, finishing early otherwise. The form
 * shows the title, unit price, total and the user's phone; the plus and minus controls change the
 * quantity in numberprice and recompute the total as unit price times quantity with BigDecimal.
 * Submit sends the order through pushTask and, once that emits, opens CheckstandActivity with the
 * total as its "money" extra.
 */
package cn.ixvaro.app.activity.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.trading.CheckstandActivity;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.entity.ServiceDetailsEntity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.YContentView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

/**
 * 确认订单
 */

@YContentView(R.layout.activity_sure_order)
public class SureOrderActivity extends BaseActivity {
    @BindView(R.id.et_youWantToDo)
    EditText mEtYouWantToDo;
    @BindView(R.id.tv_unitPrice)
    TextView mTvUnitPrice;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.et_note)
    EditText mEtNote;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.zengjiaprice)
    TextView zengjiaprice;
    @BindView(R.id.numberprice)
    TextView numberprice;
    @BindView(R.id.jianshaotv)
    TextView jianshaotv;
    //获取订单详情服务的信息(项目标题,项目id)
    private ServiceDetailsEntity info;
    //微信支付
    private IWXAPI api;

    /**
     * The sticky post must come before startActivity so initData finds it; sticky events stay
     * stored, so the last posted entity remains after this screen closes.
     */
    public static void invoke(ServiceDetailsEntity info) {
        Context topActivity = ActivityManager.getInstance().getTopActivity();
        EventBus.getDefault().postSticky(info);
        topActivity.startActivity(new Intent(topActivity, SureOrderActivity.class));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Returns the most recent sticky ServiceDetailsEntity, or null if none was posted.
        info = EventBus.getDefault().getStickyEvent(ServiceDetailsEntity.class);
        if (null != info) {
            if (null != info.getTitle()) {
                mEtYouWantToDo.setText(info.getTitle());
            }
        } else {
            // No service to order (e.g. the screen was restored without its event): close it.
            finish();
            return;
        }

        // The money string is both unit price and initial total for quantity 1; plus and minus
        // later parse it with BigDecimal, which throws on non-numeric text.
        mTvUnitPrice.setText(info.getMoney());
        mTvPrice.setText(info.getMoney());


        mEtContact.setText(X.user().getUserInfo().getPhone());
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);

        // The quantity starts at 1, matching the total just set.
        numberprice.setText("1");

    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.btn_submit, R.id.zengjiaprice, R.id.jianshaotv})
    public void onClick(View v) {
        // Quantity is read back from numberprice on every click; initData and this method only
        // write integer text there, so the parse succeeds.
        int quantity = Integer.valueOf(numberprice.getText().toString().trim());
        Log.e("realnumber价格：", String.valueOf(quantity));
        switch (v.getId()) {
            case R.id.btn_submit:
                //跳转到到支付界面
                String title = info.getTitle();
                String image = null;
                // The quantity-scaled total shown in mTvPrice, the amount checkout charges.
                String money = mTvPrice.getText().toString();
                String phone = mEtContact.getText().toString();
                String content = mEtNote.getText().toString();
                // getShop() must be non-null or this throws before any request is sent.
                String shopId = String.valueOf(info.getShop().getId());
                //传递给服务器 下订单的数据!
                YHttp.create(getBaseContext(), StoreInterface.class)
                        .pushTask(title, image, money, phone, shopId, content)
                        .subscribe(entity ->
                               {
                                   Intent intent = new Intent(SureOrderActivity.this, CheckstandActivity.class);
                                   // mTvPrice is read again when the response arrives, so the
                                   // extra carries the total shown at that moment.
                                   intent.putExtra("money", mTvPrice.getText().toString());
                                   Log.e("传给支付界面的总价:", mTvPrice.getText().toString());
                                   startActivity(intent);
                               }
                        );

                break;
            case R.id.zengjiaprice:
                //点击增加按钮
                quantity++;
                // The unit price is multiplied exactly, e.g. "19.6" with a quantity of 3 gives 58.8.
                BigDecimal realone = new BigDecimal(mTvUnitPrice.getText().toString().trim());
                //数量*单价=总价
                BigDecimal allprice = realone.multiply(BigDecimal.valueOf(quantity));
                // toPlainString avoids exponent notation; the unit price's scale is kept, so
                // "19.60" times 2 shows "39.20".
                mTvPrice.setText(allprice.toPlainString());
                numberprice.setText(String.valueOf(quantity));
                Log.e("realnumber价格+：", String.valueOf(quantity));
                break;
            case R.id.jianshaotv:
                //点击减少按钮
                quantity--;
                // The quantity stops at 1, so no order is placed for nothing.
                if (quantity < 1) {  //设置最小值为1
                    quantity = 1;
                }
                // The clamped value is written back before recomputing, so at quantity 1 minus
                // leaves both fields as they were.
                numberprice.setText(String.valueOf(quantity));

                // The total is recomputed from the unit price rather than subtracted, e.g. "25" at
                // quantity 2 gives 50.
                BigDecimal realtwo = new BigDecimal(mTvUnitPrice.getText().toString().trim());
                BigDecimal allpricetwo = realtwo.multiply(BigDecimal.valueOf(quantity));
                mTvPrice.setText(allpricetwo.toPlainString());
                Log.e("减少后总价是-：", String.valueOf(quantity));


                break;
        }
    }
}
