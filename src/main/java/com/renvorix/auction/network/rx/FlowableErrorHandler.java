/*
 * Error-resume function for Flowable chains. It swaps any upstream error for a Flowable failing
 * with ExceptionHandler's ApiException, so subscribers see one error type.
 */
package com.renvorix.auction.network.rx;

import com.renvorix.auction.network.error.ExceptionHandler;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

/**
 * Flowable 错误处理
 *
 */
public class FlowableErrorHandler<T> implements Function<Throwable,Publisher<T>> {

    @Override
    public Publisher<T> apply(Throwable throwable) throws Exception {
        return Flowable.error(ExceptionHandler.toApiException(throwable));
    }
}
