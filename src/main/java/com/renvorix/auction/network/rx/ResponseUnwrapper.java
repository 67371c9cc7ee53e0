package com.renvorix.auction.network.rx;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.network.error.ServerException;

import d.a.f.o;

/**
 * Response 解包
 *
 */
public class ResponseUnwrapper<T> implements o<BaseResponse<T>, T> {
    @Override
    public T apply(BaseResponse<T> response) {
        // A success code with null data still throws, carrying code 0. The callbacks then send it
        // to onErrorMessage.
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
