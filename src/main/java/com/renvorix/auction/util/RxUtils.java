/*
 * Provides a SingleTransformer that unwraps each BaseResponse into its payload with
 * ResponseUnwrapper and passes failures to MaybeErrorHandler.
 */
package com.renvorix.auction.util;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.network.rx.MaybeErrorHandler;
import com.renvorix.auction.network.rx.ResponseUnwrapper;

public class RxUtils {
    private RxUtils() {
        throw new UnsupportedOperationException("u can't instantiated me!");
    }

    public static <T> io.reactivex.SingleTransformer<BaseResponse<T>, T> responseTransformer() {
        // The error handler comes after map, so exceptions thrown while unwrapping reach it along
        // with errors from upstream.
        return upstream -> upstream
                .map(new ResponseUnwrapper())
                .onErrorResumeNext(new MaybeErrorHandler());
    }
}
