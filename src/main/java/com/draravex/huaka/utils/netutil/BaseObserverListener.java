/*
 * Receives an Observable's outcome: a typed success value, an ErrorBean status, an error, or
 * completion.
 */
package com.draravex.huaka.utils.netutil;

/**
 * Observable返回处理回调
 */
public interface BaseObserverListener<T> {

    void onSuccess(T response);
    void onStatus(ErrorBean status);
    void onError(Throwable e);
    void onComplete();

}
