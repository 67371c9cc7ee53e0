/*
 * Supplies a String for the web activity graph by passing the current WebActivity to
 * WebActivityModule.provideTitle.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.web.WebActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebActivityStringFactory implements Factory<String> {
    private final Provider<WebActivity> provider;

    public WebActivityStringFactory(Provider<WebActivity> provider) {
        this.provider = provider;
    }

    public static WebActivityStringFactory create(Provider<WebActivity> provider) {
        return new WebActivityStringFactory(provider);
    }

    @Override
    public String get() {
        // Reads the activity anew on every call.
        return provideString(this.provider.get());
    }

    public static String provideString(WebActivity activity) {
        // A null title throws NullPointerException with this message rather than being injected.
        return Preconditions.checkNotNull(WebActivityModule.provideTitle(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
