package com.renvorix.auction.ui.main.data;

import androidx.annotation.Keep;

/**
 * Result of getUserResearchStatus: 1 while the user has not answered the preference survey.
 */
@Keep
public class UserLikeStateEntity {
    private int status;

    public int getStatus() {
        return status;
    }
}
