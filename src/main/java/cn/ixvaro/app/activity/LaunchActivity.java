/*
 * Routes the user away from the launch screen as soon as its data step runs: a logged-in user goes
 * to MainActivity, a first run goes to GuideActivity, and anyone else goes to LoginActivity.
 */
package cn.ixvaro.app.activity;

import android.content.Intent;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.other.GuideActivity;
import cn.ixvaro.app.activity.user.LoginActivity;
import cn.ixvaro.app.base.BaseActivity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.XAppUtil;
import com.elvatra.mvpframework.utils.YContentView;

/**
 * 启动页
 *
 */
@YContentView(R.layout.activity_launch)
public class LaunchActivity extends BaseActivity {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        if (X.user().isLogin()) {
            startActivity(new Intent(mContext, MainActivity.class));
        } else if (XAppUtil.isFirstExecute(mContext)){
            startActivity(new Intent(mContext, GuideActivity.class));
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
        // Finishing removes the launch screen from the back stack, so pressing back on the next
        // screen leaves the app instead of returning here.
        finish();
    }

    @Override
    protected void initListener() {

    }
}
