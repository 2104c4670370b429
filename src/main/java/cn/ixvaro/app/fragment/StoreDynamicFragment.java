/*
 * Inflates only the fragment_coming_soon layout; both setup hooks are left empty, so it loads no
 * data.
 */
package cn.ixvaro.app.fragment;

import android.view.View;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseFragment;

import com.elvatra.mvpframework.utils.YContentView;

@YContentView(R.layout.fragment_coming_soon)
public class StoreDynamicFragment extends BaseFragment {

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
    }
}
