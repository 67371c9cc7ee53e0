package com.renvorix.auction.util;

public class DoubleClickUtils {
    private DoubleClickUtils() {
        throw new UnsupportedOperationException("u can't instantiated me!");
    }

    private static final int CLICK_INTERVAL = 1000;
    private static long lastClickTime = 0;

    /**
     * Records the current click time.
     *
     * @return `true` if at least {@link #CLICK_INTERVAL} ms have passed since the previous click.
     */
    public static boolean isClickAllowed() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean allowed = (currentTimeMillis - lastClickTime) >= CLICK_INTERVAL;
        // The time is stored on every call, even a rejected one, so clicks at 0, 600 and 1200 ms
        // return true, false, false.
        lastClickTime = currentTimeMillis;
        return allowed;
    }

    /**
     * This is shared static state, so after a reset the next call from any caller returns true.
     */
    public static void reset() {
        lastClickTime = 0L;
    }
}
