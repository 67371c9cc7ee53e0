/*
 * Completable observer whose callbacks do nothing, so subclasses override only the events they
 * need. Errors are swallowed unless onError is overridden.
 */
package com.renvorix.auction.network.callback;

import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;

public abstract class SimpleObserver implements CompletableObserver {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
