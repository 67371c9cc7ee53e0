/*
 * Supplies a String for the web activity graph by reading the current WebActivity from a provider
 * and passing it to WebActivityModule.provideUrl.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.web.WebActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebActivityAltStringFactory implements Factory<String> {
    private final Provider<WebActivity> provider;

    public WebActivityAltStringFactory(Provider<WebActivity> provider) {
        this.provider = provider;
    }

    public static WebActivityAltStringFactory create(Provider<WebActivity> provider) {
        return new WebActivityAltStringFactory(provider);
    }

    @Override
    public String get() {
        // The activity is fetched on each call, so no value is cached.
        return provideAltString(this.provider.get());
    }

    public static String provideAltString(WebActivity activity) {
        // A null from provideUrl throws NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(WebActivityModule.provideUrl(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
