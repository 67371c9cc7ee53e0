package com.renvorix.auction.network;

import androidx.annotation.Keep;

import com.renvorix.auction.network.error.ErrorCodes;

import b.c.b.a.c_2;

@Keep
public class BaseResponse<T> {

    @c_2("code")
    private int mCode;
    @c_2("data")
    private T mData;
    @c_2("message")
    private String mMessage;
    @c_2("timestamp")
    private long mTimestamp;

    public int getCode() {
        return mCode;
    }

    public T getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setData(T data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    /**
     * Only code 0 counts. The data may still be null, which ResponseUnwrapper turns into an error.
     */
    public boolean success() {
        return mCode == ErrorCodes.SUCCESS;
    }
}
