/*
 * Error-resume function for Observable chains. It replaces any error with an Observable failing
 * with the converted ApiException.
 */
package com.renvorix.auction.network.rx;

import com.renvorix.auction.network.error.ExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Observable 错误处理
 *
 */
public class ObservableErrorHandler<T> implements Function<Throwable,Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable) {
        return Observable.error(ExceptionHandler.toApiException(throwable));
    }
}
