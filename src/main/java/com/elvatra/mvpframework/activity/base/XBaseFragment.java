/*
 * Provides the fragment counterpart of the base activity. onCreate creates the presenter (or an
 * empty placeholder), attaches it and gives it the host activity. onCreateView inflates the layout
 * from YContentView or getContentView(), binds ButterKnife views and calls initView and
 * initListener. Exceptions thrown there are reported through analytics and do not propagate.
 * onActivityCreated passes the host activity's intent to presenter.init and then calls initData,
 * so the view exists before data loading begins.
 */
package com.elvatra.mvpframework.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.presenter.XBasePresenter;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.IBaseView;
import com.umeng.analytics.MobclickAgent;

public abstract class XBaseFragment<T extends XBasePresenter> extends Fragment implements IBaseView {
    protected View mView;
    protected Activity mContext;
    protected Unbinder mUnbinder;
    protected T mPresenter;
    protected abstract void initListener();
    protected abstract void initView(View view);
    protected abstract void initData();
    protected abstract T createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity.
        mContext = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = createPresenter();
        if (mPresenter == null) {
            // 防止不使用Presenter去做请求报错
            mPresenter = (T) new XBasePresenter() {

                @Override
                public void init(Intent intent) {
                }
            };
        }
        mPresenter.attachView(this);
        // If onAttach did not set mContext, the host activity is used instead.
        if(mContext==null){
            mContext = getActivity();
        }
        mPresenter.setContext(mContext);
    }

    /** 简化mView.findViewById(id)*/
    public <K extends View>K findViewById(int id) {
        // This only works after onCreateView has set mView; mView is null before that.
        return mView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(mContext==null)mContext = getActivity();
        Class<? extends Fragment> clazz = getClass();//获取当前类
        if (clazz.isAnnotationPresent(YContentView.class)) {
            YContentView annotation = clazz.getAnnotation(YContentView.class);
            int layoutId = annotation.value();
            mView = LayoutInflater.from(mContext).inflate(layoutId, container,false);
        } else {
            mView = LayoutInflater.from(mContext).inflate(getContentView(), container,false);
        }
        // Binding and view setup failures are reported with X.app(), which requires X.init, and
        // printed; the inflated view is still returned.
        try {
            mUnbinder = ButterKnife.bind(this, mView);
            initView(mView);
            initListener();
        } catch (Exception e) {
            MobclickAgent.reportError(X.app(), e);
            e.printStackTrace();
        }

        return mView;
    }

    public int getContentView() {
        return 0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mPresenter != null && mPresenter instanceof XBasePresenter) {
            // The presenter is initialized with the host activity's intent, not with fragment
            // arguments.
            mPresenter.init(getActivity().getIntent());
        }
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released in onDestroy rather than onDestroyView.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mPresenter.detachView();

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void showLoading(long current, long total) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the shared RxUtils, and the request code and intent are
        // logged.
        X.rx().onActivityResult(requestCode, resultCode, data);
        Log.i("拍照","00000  "+requestCode+"  data--"+data);
    }

}
