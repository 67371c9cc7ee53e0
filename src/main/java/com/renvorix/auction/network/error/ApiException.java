/*
 * Checked exception carrying a numeric code and a separately set message. getMessage returns that
 * field rather than the wrapped cause's text, so it stays null until setMessage is called.
 */
package com.renvorix.auction.network.error;

public class ApiException extends Exception {

    private int mCode;

    private String mMessage;

    public ApiException(Throwable e, int code) {
        super(e);
        this.mCode = code;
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
