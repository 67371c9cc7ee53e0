package com.renvorix.auction.ui.main.auction.data;

import androidx.annotation.Keep;

/**
 * Result of getAlertResult: 0 when the user has asked not to see the grade notice again.
 */
@Keep
public class AlertResultEntity {
    private int result;

    public int getResult() {
        return result;
    }
}
