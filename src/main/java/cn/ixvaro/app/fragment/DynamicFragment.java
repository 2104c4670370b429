/*
 * Shows the dynamic layout and loads no data. Its top bar is padded by the status-bar height so
 * the bar's content sits below the status bar.
 */
package cn.ixvaro.app.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.HomeBaseFragment;

import com.elvatra.mvpframework.utils.StatusBarUtil;
import com.elvatra.mvpframework.utils.YContentView;

@YContentView(R.layout.fragment_dynamic)
public class DynamicFragment extends HomeBaseFragment {

    @BindView(R.id.fl_top)
    FrameLayout mFlTop;


    @Override
    protected void initView(View view) {
        super.initView(view);
        // Only the top padding is set; the other three sides are reset to 0.
        mFlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @Override
    protected void initData() {

    }


}
