/*
 * Base for app fragments built on XBaseFragment. After the framework creates the view, it looks
 * for a toolbar and applies the title. It then either pads the toolbar's parent by the status-bar
 * height or makes the toolbar the host activity's support action bar. It also reports page start
 * and end to MobclickAgent on resume and pause, and offers a helper that launches an activity.
 */
package cn.ixvaro.app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.activity.base.XBaseFragment;
import com.elvatra.mvpframework.presenter.XBasePresenter;
import com.elvatra.mvpframework.utils.SystemBarTintManager;
import com.elvatra.mvpframework.view.Toolbar;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment<T extends XBasePresenter> extends XBaseFragment<T> {
    protected Toolbar toolbar;

    /**
     * Subclasses return false to hand the toolbar to the activity as its action bar instead of
     * padding for the status bar.
     */
    protected boolean getStatusBar() {
        return true;
    }

    public String getTitle() { return null; }

    /**
     * Returns no presenter; subclasses that use one override this.
     */
    @Override
    protected T createPresenter() {
        return null;
    }

    @Override
    protected void initListener() {

    }

    /**
     * When the layout has no R.id.toolbar view, all toolbar setup is skipped and the view is
     * returned unchanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        if(toolbar!=null){
            setHasOptionsMenu(true);
            View titleFarme = (View) toolbar.getParent();
            SystemBarTintManager tintManager = new SystemBarTintManager(getActivity());
            if (getStatusBar()) {
                if(getTitle()!=null){
                    toolbar.setTitle(getTitle());
                }
                titleFarme.setPadding(0, tintManager.getConfig().getStatusBarHeight(), 0, 0);
            } else {
                // This branch casts the host to AppCompatActivity, so it needs an
                // AppCompatActivity host.
                if(getTitle()!=null){
                    getActivity().setTitle(getTitle());
                }
                ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The class name is the page key, so onPageEnd in onPause closes the same page that was
        // opened here.
        MobclickAgent.onPageStart(getClass().getName());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //跳转到指定Activity
    protected void toNextActivity(Class clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        startActivity(intent);
    }
}
