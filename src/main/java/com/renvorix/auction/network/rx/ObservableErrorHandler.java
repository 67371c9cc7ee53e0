package com.renvorix.auction.network.rx;

import com.renvorix.auction.network.error.ExceptionHandler;

import d.a.C;
import d.a.f.o;

/**
 * Observable 错误处理
 *
 */
public class ObservableErrorHandler<T> implements o<Throwable,C<T>> {

    /**
     * Every error is replaced by its ExceptionHandler ApiException.
     */
    @Override
    public C<T> apply(Throwable throwable) {
        return C.b(ExceptionHandler.toApiException(throwable));
    }
}
