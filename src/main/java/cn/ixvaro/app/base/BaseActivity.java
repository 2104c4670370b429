package cn.ixvaro.app.base;

import com.elvatra.mvpframework.activity.base.XBaseActivity;
import com.elvatra.mvpframework.presenter.XBasePresenter;

/**
 * Base activity of the app. Titles and menu items go to the window's action bar (AppTheme).
 */
public abstract class BaseActivity<T extends XBasePresenter> extends XBaseActivity<T> {

    /**
     * No presenter by default; XBaseActivity then uses an empty one.
     */
    @Override
    protected T createPresenter() {
        return null;
    }
}
