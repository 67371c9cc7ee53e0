/*
 * Binds the single RecyclerView of SearchSuggestionFragment by id, failing if the layout lacks it
 * or it has another type, and clears that reference on unbind. unbind nulls its own target first,
 * so a second call throws IllegalStateException instead of touching the fragment again.
 */
package com.renvorix.auction.ui.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class SearchSuggestionFragment_ViewBinding implements Unbinder {
  private SearchSuggestionFragment target;

  @UiThread
  public SearchSuggestionFragment_ViewBinding(SearchSuggestionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSuggestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
