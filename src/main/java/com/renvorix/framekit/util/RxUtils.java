package com.renvorix.framekit.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxUtils {

    private static final long CLICK_INTERVAL_MILLIS = 1000L;

    private RxUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    /**
     * For click streams: passes the first click, drops the ones that follow within a second.
     */
    public static <T> ObservableTransformer<T, T> clickTransformer() {
        return upstream -> upstream.throttleFirst(CLICK_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes on and delivers to the main thread.
     */
    public static <T> ObservableTransformer<T, T> mainThread() {
        return upstream -> upstream.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
