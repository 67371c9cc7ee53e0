/*
 * Error-resume function for Maybe chains. It returns a Maybe failing with the ApiException
 * converted by ExceptionHandler.
 */
package com.renvorix.auction.network.rx;

import com.renvorix.auction.network.error.ExceptionHandler;

import io.reactivex.functions.Function;
import io.reactivex.Maybe;

/**
 * Single 错误处理
 *
 */
public class SingleErrorHandler<T> implements Function<Throwable,Maybe<T>> {

    @Override
    public Maybe<T> apply(Throwable throwable) {
        return Maybe.error(ExceptionHandler.toApiException(throwable));
    }
}
