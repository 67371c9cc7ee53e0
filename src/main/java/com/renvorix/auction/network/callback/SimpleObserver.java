package com.renvorix.auction.network.callback;

import d.a.c.c_2;
import d.a.f_2;

/**
 * Empty defaults for these three callbacks, so an error is dropped unless overridden.
 */
public abstract class SimpleObserver implements f_2 {
    @Override
    public void a(c_2 d) {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {

    }
}
