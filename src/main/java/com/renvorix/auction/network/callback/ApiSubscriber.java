package com.renvorix.auction.network.callback;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.network.error.ErrorCodes;
import com.renvorix.auction.network.error.ExceptionHandler;

import io.reactivex.observers.DisposableObserver;

/**
 * API 订阅
 *
 */
public abstract class ApiSubscriber<T> extends DisposableObserver<T> {

    /**
     * Code 0, a success response with no data, goes to onErrorMessage. Code 2 goes to
     * onLoginExpired, and any other code to onApiError. Other errors are converted by
     * ExceptionHandler and go to onApiError.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.getCode() == ErrorCodes.SUCCESS) {
                onErrorMessage(apiException.getMessage());
            } else if (ErrorCodes.LOGIN_EXPIRED == apiException.getCode()) {
                onLoginExpired();
            } else {
                onApiError(apiException);
            }
        } else {
            onApiError(ExceptionHandler.toApiException(e));
        }
    }

    public void onApiError(ApiException e) {

    }

    protected void onErrorMessage(@Nullable String message) {
    }

    protected void onLoginExpired() {
    }

}
