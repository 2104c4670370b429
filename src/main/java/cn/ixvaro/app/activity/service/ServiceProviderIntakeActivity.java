/*
 * Shows an introduction screen whose layout comes from the YContentView annotation. Its one bound
 * button starts SetStoreInfoActivity, and the three setup hooks inherited from BaseActivity stay
 * empty.
 */
package cn.ixvaro.app.activity.service;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.user.SetStoreInfoActivity;
import cn.ixvaro.app.base.BaseActivity;

import com.elvatra.mvpframework.utils.YContentView;

/**
 * 服务商入驻: introduction; the button opens the store settlement form.
 */
@YContentView(R.layout.activity_service_provider_intake)
public class ServiceProviderIntakeActivity extends BaseActivity {

    @BindView(R.id.btn_immediatelyCheckIn)
    TextView mBtnImmediatelyCheckIn;

    /**
     * ButterKnife routes the button's clicks here; each tap starts a new SetStoreInfoActivity.
     */
    @OnClick(R.id.btn_immediatelyCheckIn)
    public void onClick() {
        startActivity(new Intent(mContext, SetStoreInfoActivity.class));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
