package com.renvorix.auction.ui.search.data;

import androidx.annotation.Keep;

/**
 * One search suggestion: a product title that contains the typed text.
 */
@Keep
public class SuggestionEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
