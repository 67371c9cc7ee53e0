/*
 * Supplies WebActivity's title, URL, flag and product id as named bindings. Each value is read as
 * a string through queryParameter from the launching Intent's data URI, and the two numbers are
 * then parsed from that string.
 */
package com.renvorix.auction.di;

import android.net.Uri;

import com.renvorix.auction.ui.web.WebActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Reads the values WebActivity.startWithProductId puts as query parameters of the Intent data URI;
 * a missing or bad value gives "", 0 or -1.
 */
@Module
public abstract class WebActivityModule {
    private WebActivityModule() {
    }

    @Provides
    @Named(WebActivity.EXTRA_TITLE)
    static String provideTitle(WebActivity activity) {
        return queryParameter(activity, WebActivity.EXTRA_TITLE);
    }

    @Provides
    @Named(WebActivity.EXTRA_URL)
    static String provideUrl(WebActivity activity) {
        return queryParameter(activity, WebActivity.EXTRA_URL);
    }

    @Provides
    @Named(WebActivity.EXTRA_FLAG)
    static int provideFlag(WebActivity activity) {
        try {
            // An absent parameter reaches parseInt as "" and throws, so it lands in the catch like
            // any other non-number. For example, "12" gives 12 and "abc" gives 0.
            return Integer.parseInt(queryParameter(activity, WebActivity.EXTRA_FLAG));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Provides
    @Named(WebActivity.EXTRA_PRODUCT_ID)
    static long provideProductId(WebActivity activity) {
        try {
            // A value outside the long range also throws NumberFormatException and falls back to
            // -1L.
            return Long.parseLong(queryParameter(activity, WebActivity.EXTRA_PRODUCT_ID));
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    private static String queryParameter(WebActivity activity, String key) {
        // Either getIntent() or getData() may be null. Both cases are read as an absent value
        // rather than dereferenced.
        Uri data = activity.getIntent() == null ? null : activity.getIntent().getData();
        String value = data == null ? null : data.getQueryParameter(key);
        // A missing key becomes "" so the string bindings never provide null and the numeric ones
        // fall into their catch.
        return value == null ? "" : value;
    }
}
