/*
 * Unchecked exception that ResponseUnwrapper throws for a failed or empty reply. It keeps the
 * server code and message in its own fields, which getMessage returns. ExceptionHandler later
 * turns it into an ApiException.
 */
package com.renvorix.auction.network.error;

public class ServerException extends RuntimeException {

    private int mCode;

    private String mMessage;

    public ServerException(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
