/*
 * Shows the fixed layout named in its YContentView annotation; both setup hooks are empty, so it
 * binds no views and loads no data.
 */
package cn.ixvaro.app.fragment;

import android.view.View;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseFragment;

import com.elvatra.mvpframework.utils.YContentView;

@YContentView(R.layout.fragment_coming_soon)
public class ComingSoonFragment extends BaseFragment {


    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(){
    }

}
