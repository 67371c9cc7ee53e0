/*
 * Holds one token string, set by the constructor and read back only through its getter.
 */
package com.renvorix.auction.common;

/**
 * <p>token持有类</p>
 */

public class TokenHolder {
    private String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
