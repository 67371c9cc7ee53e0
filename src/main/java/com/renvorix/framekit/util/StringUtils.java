package com.renvorix.framekit.util;

import android.util.Patterns;

public final class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    /**
     * True for a web address, with or without scheme.
     */
    public static boolean isUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text).matches();
    }
}
