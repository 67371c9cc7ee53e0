package com.renvorix.auction.ui.search.data;

import androidx.annotation.Keep;

/**
 * One search suggestion; title is the suggested search text.
 */
@Keep
public class SuggestionEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
