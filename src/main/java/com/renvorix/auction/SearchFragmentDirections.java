/*
 * Builds the search graph's navigation actions: the two argument-less actions wrap their ids in
 * ActionOnlyNavDirections, while the result action carries the query string and writes it into its
 * Bundle under the key "query".
 */
package com.renvorix.auction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Global actions of R.navigation.nav_graph_search (root id searchFragment), in the shape Safe-Args
 * generates.
 */
public class SearchFragmentDirections {
  /**
   * Private, so only the static factories are used.
   */
  private SearchFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToHistory() {
    return new ActionOnlyNavDirections(R.id.action_to_history);
  }

  @NonNull
  public static NavDirections actionToSuggestion() {
    return new ActionOnlyNavDirections(R.id.action_to_suggestion);
  }

  @NonNull
  public static ActionToResult actionToResult(@NonNull String query) {
    return new ActionToResult(query);
  }

  public static class ActionToResult implements NavDirections {
    /**
     * Raw map holding the single argument; the raw put is why the constructor suppresses unchecked
     * warnings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToResult(@NonNull String query) {
      // The annotation is not enforced at runtime, so a null query is stopped here instead of
      // reaching the Bundle.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __result.putString("query", query);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_result;
    }
  }
}
