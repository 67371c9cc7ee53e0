/*
 * Connects a history row's holder to its TextView: the constructor finds tv_history in the row
 * view and fails if it is missing or not a TextView. unbind drops that reference once; calling it
 * again throws IllegalStateException because the target was already cleared.
 */
package com.renvorix.auction.ui.search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class SearchHistoryItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryItemViewBinder.ViewHolder target;

  @UiThread
  public SearchHistoryItemViewBinder$ViewHolder_ViewBinding(SearchHistoryItemViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistory = null;
  }
}
