/*
 * Mapping function that returns a reply's data, or throws ServerException carrying the reply's
 * code and message.
 */
package com.renvorix.auction.network.rx;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.network.error.ServerException;

import io.reactivex.functions.Function;

/**
 * Response 解包
 *
 */
public class ResponseUnwrapper<T> implements Function<BaseResponse<T>, T> {
    @Override
    public T apply(BaseResponse<T> response) {
        // Code 0 with null data still throws, with code 0, which the API callbacks route to
        // onErrorMessage. A non-zero code throws even when data is present.
        if (response.success()) {
            if (response.getData() != null) {
                return response.getData();
            } else {
                throw new ServerException(response.getCode(), response.getMessage());
            }
        } else {
            throw new ServerException(response.getCode(), response.getMessage());
        }
    }
}
