package com.renvorix.auction.ui.main.auction.data;

import androidx.annotation.Keep;

/**
 * Answer of getAlertResult: result 0 means the bid dialog opens without the grade notice first.
 */
@Keep
public class AlertResultEntity {
    private int result;

    public int getResult() {
        return result;
    }
}
