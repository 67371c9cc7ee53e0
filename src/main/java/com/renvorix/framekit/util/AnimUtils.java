/*
 * Plays a short rotation on a view about its own centre and keeps the final angle.
 */
package com.renvorix.framekit.util;

import android.view.View;
import android.view.animation.RotateAnimation;

public final class AnimUtils {

    private static final long DURATION_MILLIS = 300L;

    private AnimUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    /**
     * Turns the view about its centre from one angle to the other, in degrees.
     */
    public static void rotate(View view, float fromDegrees, float toDegrees) {
        // Both pivots are half of the view's own size, which is its centre.
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DURATION_MILLIS);
        // Keeps the end angle after the 300 ms run, e.g. an arrow turned from 0 to 180 stays
        // flipped. Only the drawing turns, not the view's bounds.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
