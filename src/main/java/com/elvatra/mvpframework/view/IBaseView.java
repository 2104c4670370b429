package com.elvatra.mvpframework.view;

/**
 * What a presenter may tell its view.
 */
public interface IBaseView {

    void onFinished();

    void showLoading(long current, long total);

    void onError(Throwable e);
}
