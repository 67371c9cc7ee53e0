/*
 * Static wrapper that returns the navigation actions of SearchFragmentDirections under
 * search-specific names; the private constructor keeps it from being instantiated.
 */
package com.renvorix.auction.ui.search;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renvorix.auction.SearchFragmentDirections;

public class SearchDirections {
  private SearchDirections() {
  }

  @NonNull
  public static NavDirections actionSearchToHistory() {
    return SearchFragmentDirections.actionToHistory();
  }

  @NonNull
  public static NavDirections actionSearchToSuggestion() {
    return SearchFragmentDirections.actionToSuggestion();
  }

  @NonNull
  public static SearchFragmentDirections.ActionToResult actionSearchToResult(@NonNull String keyword) {
    return SearchFragmentDirections.actionToResult(keyword);
  }
}
