package com.renvorix.auction.ui.search.data;

import androidx.annotation.Keep;

/**
 * One entry of the suggestion response; only its title is shown.
 */
@Keep
public class SuggestionEntity {
  private String title;

  public String getTitle() {
    return title;
  }
}
