package com.elvatra.mvpframework.presenter;

import android.content.Context;
import android.content.Intent;

import com.elvatra.mvpframework.view.IBaseView;

/**
 * MVP presenter base: holds the view and context while the screen lives.
 */
public abstract class XBasePresenter {
    protected IBaseView mView;
    protected Context mContext;

    /** Called with the screen's intent once the view is attached. */
    public abstract void init(Intent intent);

    public void attachView(IBaseView view) {
        mView = view;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /** Called when the screen is destroyed, before detachView. */
    public void onDestroy() {
    }

    public void detachView() {
        mView = null;
        mContext = null;
    }
}
