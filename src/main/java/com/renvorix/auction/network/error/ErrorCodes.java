/*
 * Numeric result codes shared by server replies and locally converted errors. Its constructor
 * throws, so the class only serves its constants.
 */
package com.renvorix.auction.network.error;

public final class ErrorCodes {

    public static final int SUCCESS = 0; //成功
    public static final int LOGIN_EXPIRED = 2; //登录过期
    public static final int NETWORK_ERROR = 5000;//网络错误
    public static final int UNKNOWN_ERROR = 6000;//未知错误

    /**
     * 私有构造函数
     */
    private ErrorCodes() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

}
