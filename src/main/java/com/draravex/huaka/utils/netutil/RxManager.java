package com.draravex.huaka.utils.netutil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions of the requests a screen made.
 */
public class RxManager {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addObserver(Disposable disposable) {
        disposables.add(disposable);
    }
}
