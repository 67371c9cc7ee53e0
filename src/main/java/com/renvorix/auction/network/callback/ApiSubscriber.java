package com.renvorix.auction.network.callback;

import androidx.annotation.I;

import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.network.error.ErrorCodes;

import d.a.i.l_2;

/**
 * API 订阅
 *
 */
public abstract class ApiSubscriber<T> extends l_2<T> {

    /**
     * Code 0, a success response with no data, goes to onErrorMessage. Code 2 goes to
     * onLoginExpired, and any other code to onApiError. Errors other than ApiException reach no
     * hook.
     */
    @Override
    public void a(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.getCode() == ErrorCodes.SUCCESS) {
                onErrorMessage(apiException.getMessage());
            } else if (ErrorCodes.LOGIN_EXPIRED == apiException.getCode()) {
                onLoginExpired();
            } else {
                onApiError(apiException);
            }
        }
    }

    public void onApiError(ApiException e) {

    }

    protected void onErrorMessage(@I String message) {
    }

    protected void onLoginExpired() {
    }

}
