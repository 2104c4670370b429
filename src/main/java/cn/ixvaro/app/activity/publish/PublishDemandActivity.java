/*
 * Collects a demand text and a contact phone number, then passes both to ImproveDemandActivity.
 * initData fills the phone box from the logged-in account with its middle digits masked, while the
 * phone field keeps the unmasked number. onClickRecommend sends that kept number unless the user
 * has typed a new one.
 */
package cn.ixvaro.app.activity.publish;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.ImproveDemandActivity;
import cn.ixvaro.app.base.BaseActivity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;

@YContentView(R.layout.activity_publish_demand)
public class PublishDemandActivity extends BaseActivity {


    @BindView(R.id.et_demand)
    EditText mEtDemand;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.btn_edit)
    TextView mBtnEdit;

    /**
     * The number that is sent onward. It is seeded from the account, and replaced only when the
     * phone box holds text without an asterisk.
     */
    private String phone;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        String account = X.user().getUserInfo().getAccount();
        phone = account;
        // 手机号中间四位显示为 ****
        if (!TextUtils.isEmpty(account) && account.length() >= 11) {
            // For 13812345678, s1 is 138 and s2 is 5678, giving 138****5678; for longer accounts
            // only indices 3 to 6 are hidden.
            String s1 = account.substring(0, 3);
            String s2 = account.substring(7);
            account = s1 + "****" + s2;
        }
        mEtPhone.setText(account);
    }

    @OnClick(R.id.btn_edit)
    public void onClick() {
    }

    @OnClick(R.id.btn_recommend)
    public void onClickRecommend() {
        String demand = mEtDemand.getText().toString();
        // An asterisk means the masked default is still shown, so the stored account is kept. Any
        // other text replaces it, even an empty one, which the check below then rejects.
        if (!mEtPhone.getText().toString().contains("*")) {
            phone = mEtPhone.getText().toString();
        }
        // The demand is checked before the phone, so at most one toast appears per tap.
        if (TextUtils.isEmpty(demand)) {
            XToastUtil.showToast("请填写需求");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            XToastUtil.showToast("请填写手机号");
            return;
        }

        ImproveDemandActivity.invoke(demand, phone);
    }


}
