package com.renvorix.framekit.util;

import io.reactivex.disposables.Disposable;

public final class RxUtil {

    private RxUtil() {
    }

    /**
     * Disposes a subscription that is still live; a null handle is ignored.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
