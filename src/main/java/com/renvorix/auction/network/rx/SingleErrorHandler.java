package com.renvorix.auction.network.rx;

import com.renvorix.auction.network.error.ExceptionHandler;

import d.a.f.o;
import d.a.s;

/**
 * Single 错误处理
 *
 */
public class SingleErrorHandler<T> implements o<Throwable,s<T>> {

    /**
     * Every error is replaced by its ExceptionHandler ApiException.
     */
    @Override
    public s<T> apply(Throwable throwable) {
        return s.b(ExceptionHandler.toApiException(throwable));
    }
}
