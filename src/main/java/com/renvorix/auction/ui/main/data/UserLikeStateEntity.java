package com.renvorix.auction.ui.main.data;

import androidx.annotation.Keep;

/**
 * Answer of getUserResearchStatus: status 1 means the preference survey is still to be filled in.
 */
@Keep
public class UserLikeStateEntity {
    private int status;

    public int getStatus() {
        return status;
    }
}
