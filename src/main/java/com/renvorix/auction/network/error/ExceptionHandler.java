/*
 * Turns any Throwable from a request chain into an ApiException with a code and a user-facing
 * message. Retrofit HTTP errors become NETWORK_ERROR, and a ServerException keeps the server's
 * code. An unknown host or any other error becomes UNKNOWN_ERROR, while an existing ApiException
 * passes through untouched. The Rx error handlers and ApiObserver call it.
 */
package com.renvorix.auction.network.error;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public final class ExceptionHandler {

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int TIMEOUT = 408;
    private static final int SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    private ExceptionHandler() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    /**
     * 将错误转换为ApiException
     *
     * @param e 错误
     * @return ApiException
     */
    public static ApiException toApiException(Throwable e) {

        // Every value of exception.code(), listed or not, gives NETWORK_ERROR and the same text. The
        // value itself is not kept in the result.
        if (e instanceof HttpException) {

            HttpException exception = (HttpException) e;
            ApiException apiException = new ApiException(e, ErrorCodes.NETWORK_ERROR);

            switch (exception.code()) {
                case BAD_GATEWAY:
                case NOT_FOUND:
                case GATEWAY_TIMEOUT:
                case SERVER_ERROR:
                case TIMEOUT:
                case SERVICE_UNAVAILABLE:
                default:
                    apiException.setMessage("网络错误请检查网络！");
                    break;
            }

            return apiException;

        } else if (e instanceof ServerException) {

            ServerException serverException = (ServerException) e;
            // The server's code becomes the ApiException code, so code 2 later reaches
            // onLoginExpired in the API callbacks.
            ApiException apiException = new ApiException(serverException, serverException.getCode());

            // Login expiry swaps the server text for a fixed re-login prompt. Other codes keep the
            // server's own message, which may be null.
            if (ErrorCodes.LOGIN_EXPIRED == serverException.getCode()) {
                apiException.setMessage("请重新登录");
            } else {
                apiException.setMessage(serverException.getMessage());
            }

            return apiException;

        } else if (e instanceof UnknownHostException) {

            // A failed host lookup gets UNKNOWN_ERROR rather than NETWORK_ERROR, yet the same
            // network message as HTTP errors.
            ApiException apiException = new ApiException(e, ErrorCodes.UNKNOWN_ERROR);
            apiException.setMessage("网络错误请检查网络！");
            return apiException;

        } else if(e instanceof ApiException) {

            // Returned as is, so converting an already converted error keeps its first code and
            // message.
            return (ApiException) e;

        } else {

            // Fallback: the code is UNKNOWN_ERROR and the message is the throwable's own, which is
            // null if it has none.
            ApiException apiException = new ApiException(e, ErrorCodes.UNKNOWN_ERROR);
            apiException.setMessage(e.getMessage());
            return apiException;
        }

    }

}
