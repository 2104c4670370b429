package com.elvatra.mvpframework.http.ifs;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import rxhttp.wrapper.entity.Progress;

/**
 * 网络请求注解--下载文件
 *
 */
public interface Download {

    /**
     * 下载文件
     *
     * 基础版本
     *
     */
    Observable<String> asDownload(String destPath);

    /**
     * 下载文件
     *
     * 实时更新进度
     *
     */
    Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer);

    /**
     * 下载文件
     *
     * 带线程
     *
     */
    Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer, Scheduler scheduler);
}
