/*
 * Shows a price from the launching intent and submits an amount for the given id through
 * StoreInterface.trust_money. initData fills both fields from the "id" and "price" extras, and the
 * button posts the edited amount, closing the screen once the call emits.
 */
package cn.ixvaro.app.activity.trading;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;

@YContentView(R.layout.activity_bounty_hosting)
public class BountyHostingActivity extends BaseActivity {

    @BindView(R.id.tv_price)
    EditText mTvPrice;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    private String id;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        String price = getIntent().getStringExtra("price");
        mTvPrice.setText(price);
        // The price is copied into the editable field unless it equals "可议价", which leaves that
        // field empty. Example: price "200" fills both fields.
        if (!TextUtils.equals(price, "可议价")) {
            mEtPrice.setText(price);
        }
    }

    @Override
    protected void initListener() {
    }

    @OnClick(R.id.btn_immediateCustodyBounty)
    public void onClick() {
        if (TextUtils.isEmpty(mEtPrice.getText().toString())) {
            XToastUtil.showError("请输入金额");
            return;
        }
        // The amount is sent as the raw field text, and the screen closes only when the call emits
        // a result.
        YHttp.create(StoreInterface.class).trust_money(id, mEtPrice.getText().toString()).subscribe(data -> finish());
    }
}
