package com.renvorix.framekit.util;

import android.content.res.Resources;

public final class DensityUtils {

    private DensityUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
