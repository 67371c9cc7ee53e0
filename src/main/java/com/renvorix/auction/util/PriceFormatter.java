package com.renvorix.auction.util;

import android.text.TextUtils;

public class PriceFormatter {
    private PriceFormatter() {
        throw new UnsupportedOperationException("u can't instantiated me!");
    }

    /**
     * Prices are shown with at most two decimals and no trailing zeros: 1200.0 gives "1200",
     * 99.5 gives "99.5".
     */
    public static String format(double price) {
        return NumberFormatUtils.format2(price);
    }

    /**
     * The items' string forms with the separator between them: "a,b" for [a, b].
     */
    public static String join(String separator, Iterable<?> items) {
        return TextUtils.join(separator, items);
    }
}
