package app.network.base;

/**
 * Stores the subscription in the owning call so that it can be cancelled later.
 */
class ObserverWrapper implements d.a.f_2 {

    final BaseCompletableCall outer;

    final d.a.f_2 delegate;

    ObserverWrapper(BaseCompletableCall outer, d.a.f_2 delegate) {
        this.outer = outer;
        this.delegate = delegate;
    }

    /**
     * The handle is stored before forwarding, so a cancel() made from inside the delegate's
     * callback already finds it.
     */
    @Override
    public void a(d.a.c.c_2 d) {
        this.outer.disposable = d;
        delegate.a(d);
    }

    @Override
    public void a() {
        delegate.a();
    }

    @Override
    public void a(Throwable e) {
        delegate.a(e);
    }
}
