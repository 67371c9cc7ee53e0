package com.renvorix.auction.network.rx;

import com.renvorix.auction.network.error.ExceptionHandler;

import d.a.f.o;
import d.a.l_2;
import k.d.c_2;

/**
 * Flowable 错误处理
 *
 */
public class FlowableErrorHandler<T> implements o<Throwable,c_2<T>> {

    /**
     * Every error leaves here as the ApiException built by ExceptionHandler.
     */
    @Override
    public c_2<T> apply(Throwable throwable) throws Exception {
        return l_2.b(ExceptionHandler.toApiException(throwable));
    }
}
