/*
 * Envelope for a server reply, filled by Gson from the JSON fields code, data, message and
 * timestamp. The success method compares the code with ErrorCodes.SUCCESS, and ResponseUnwrapper
 * relies on it to pull out the data.
 */
package com.renvorix.auction.network;

import androidx.annotation.Keep;

import com.renvorix.auction.network.error.ErrorCodes;

import com.google.gson.annotations.SerializedName;

@Keep
public class BaseResponse<T> {

    @SerializedName("code")
    private int mCode;
    @SerializedName("data")
    private T mData;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("timestamp")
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

    public boolean success() {
        return mCode == ErrorCodes.SUCCESS;
    }
}
