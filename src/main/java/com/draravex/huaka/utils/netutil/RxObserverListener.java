package com.draravex.huaka.utils.netutil;

import android.util.Log;

/**
 * Callbacks of one request: onSuccess with the payload of a "1001" reply, then onStatus for every
 * reply; onError on a transport or parse failure; onComplete at the end of a reply.
 */
public abstract class RxObserverListener<T> implements BaseObserverListener<T> {

    @Override
    public void onError(Throwable e) {
        Log.e("RxObserverListener", "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
