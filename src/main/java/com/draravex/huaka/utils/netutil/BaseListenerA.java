/*
 * Callback for one request's outcome: a success value, an error status, a failure, or completion.
 */
package com.draravex.huaka.utils.netutil;

public interface BaseListenerA<BaseWResponse> {

    void onSuccess(BaseWResponse response);
    void onStatus(ErrorBean status);
    void onError(Throwable e);
    void onComplete();

}
