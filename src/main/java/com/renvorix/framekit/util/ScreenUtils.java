/*
 * Reads the screen size in pixels from the context's display metrics, and sets a fade for an
 * activity's exit transition.
 */
package com.renvorix.framekit.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public final class ScreenUtils {

    private ScreenUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Width and height in pixels.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Both values follow the current orientation, so width and height swap on rotation.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Call right after finish(): the screen fades out instead of sliding.
     */
    public static void onActivityExit(Activity activity) {
        // The platform's fade animations replace the default exit slide.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
