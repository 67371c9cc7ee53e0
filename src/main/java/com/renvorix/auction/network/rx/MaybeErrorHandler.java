/*
 * Error-resume function for Single chains. It turns any Throwable into a Single failing with the
 * ApiException produced by ExceptionHandler.
 */
package com.renvorix.auction.network.rx;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.error.ExceptionHandler;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Maybe 错误处理
 *
 */
public class MaybeErrorHandler<T> implements Function<Throwable, Single<T>> {

    @Nullable
    @Override
    public Single<T> apply(Throwable throwable) {
        return Single.error(ExceptionHandler.toApiException(throwable));
    }
}
