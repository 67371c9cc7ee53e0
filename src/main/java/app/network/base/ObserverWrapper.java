package app.network.base;

/**
 * Stores the subscription in the owning call so that it can be cancelled later.
 */
class ObserverWrapper implements io.reactivex.CompletableObserver {

    final BaseCompletableCall outer;

    final io.reactivex.CompletableObserver delegate;

    ObserverWrapper(BaseCompletableCall outer, io.reactivex.CompletableObserver delegate) {
        this.outer = outer;
        this.delegate = delegate;
    }

    /**
     * The handle is stored before forwarding, so a cancel() made from inside the delegate's
     * callback already finds it.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        this.outer.disposable = d;
        delegate.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        delegate.onError(e);
    }
}
