/*
 * Shows a chooser of publish actions and routes each tap. Demand opens PublishDemandActivity, and
 * dynamic only shows a toast. Service opens ServiceEditActivity or ServiceProviderIntakeActivity
 * depending on the user's identity, and the close icon does nothing extra. Every path through
 * onClick ends with finish(), so the chooser closes after any tap.
 */
package cn.ixvaro.app.activity.publish;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.ServiceEditActivity;
import cn.ixvaro.app.activity.service.ServiceProviderIntakeActivity;
import cn.ixvaro.app.base.BaseActivity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;

@YContentView(R.layout.activity_publish_select)
public class PublishSelectActivity extends BaseActivity {


    @BindView(R.id.btn_publish_dynamic)
    LinearLayout mBtnPublishDynamic;
    @BindView(R.id.btn_publish_demand)
    LinearLayout mBtnPublishDemand;
    @BindView(R.id.btn_publish_service)
    LinearLayout mBtnPublishService;
    @BindView(R.id.btn_publish_xx)
    ImageView mBtnPublishXx;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_publish_demand, R.id.btn_publish_dynamic, R.id.btn_publish_service, R.id.btn_publish_xx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_publish_demand: {
                // 发布需求

                startActivity(new Intent(mContext, PublishDemandActivity.class));
                break;
            }
            case R.id.btn_publish_dynamic: {
                // 发布动态

                XToastUtil.showToast("尽请期待...");
                break;
            }
            // Only identity 2 goes to the editor; any other value leads to the application screen.
            case R.id.btn_publish_service: {
                // 发布服务
                if (2 == X.user().getUserInfo().getIdentity()) {
                    // 2是服务者
                    ServiceEditActivity.invoke();
                } else {
                    // 立即申请
                    startActivity(new Intent(mContext, ServiceProviderIntakeActivity.class));
                }
                break;
            }
            case R.id.btn_publish_xx: {
                // 关闭

                break;
            }
            default:
                break;
        }

        // This runs after every branch, so any screen started above is launched before this one
        // closes.
        finish();
        // Zero animation ids turn off the transition, so the chooser vanishes without animating.
        overridePendingTransition(0, 0);
    }
}
