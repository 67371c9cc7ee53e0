/*
 * Supplies an Integer for the web activity graph by applying WebActivityModule.provideFlag to the
 * current WebActivity.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.web.WebActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WebActivityIntegerFactory implements Factory<Integer> {
    private final Provider<WebActivity> provider;

    public WebActivityIntegerFactory(Provider<WebActivity> provider) {
        this.provider = provider;
    }

    public static WebActivityIntegerFactory create(Provider<WebActivity> provider) {
        return new WebActivityIntegerFactory(provider);
    }

    @Override
    public Integer get() {
        // provideInteger returns a primitive int, which is boxed here; the activity is read from
        // the provider on each call.
        return provideInteger(this.provider.get());
    }

    public static int provideInteger(WebActivity activity) {
        return WebActivityModule.provideFlag(activity);
    }
}
