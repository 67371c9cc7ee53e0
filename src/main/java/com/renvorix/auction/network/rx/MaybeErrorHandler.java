package com.renvorix.auction.network.rx;

import androidx.annotation.I;

import com.renvorix.auction.network.error.ExceptionHandler;

import d.a.L;
import d.a.f.o;

/**
 * Maybe 错误处理
 *
 */
public class MaybeErrorHandler<T> implements o<Throwable, L<T>> {

    /**
     * Every error leaves here as the ApiException built by ExceptionHandler.
     */
    @I
    @Override
    public L<T> apply(Throwable throwable) {
        return L.b(ExceptionHandler.toApiException(throwable));
    }
}
