/*
 * Static helpers that return navigation directions from SearchFragmentDirections for the search
 * screens, including an action that carries a query string. The class holds no state and cannot be
 * instantiated.
 */
package com.renvorix.auction.ui.search;

import androidx.navigation.NavDirections;

import com.renvorix.auction.SearchFragmentDirections;

public class SearchResultNavigation {

    private SearchResultNavigation() {
    }

    @androidx.annotation.NonNull
    public static NavDirections toSearchSuggestion() {
        return SearchFragmentDirections.actionToSuggestion();
    }

    @androidx.annotation.NonNull
    public static NavDirections toSearchResult() {
        return SearchFragmentDirections.actionToSuggestion();
    }

    @androidx.annotation.NonNull
    public static SearchFragmentDirections.ActionToResult toSearchResultWithQuery(@androidx.annotation.NonNull String query) {
        // The query becomes the argument of the result action.
        return SearchFragmentDirections.actionToResult(query);
    }
}
