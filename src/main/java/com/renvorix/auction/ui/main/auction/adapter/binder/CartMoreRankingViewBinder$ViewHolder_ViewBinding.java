/*
 * Connects a CartMoreRankingViewBinder.ViewHolder to its row. The constructor finds the dashed
 * divider and the collapse text by id and routes debounced clicks on the text to collapse().
 * unbind() clears both fields and the listener, and throws on a second call.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class CartMoreRankingViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CartMoreRankingViewBinder.ViewHolder holder;

  private View collapseView;

  @UiThread
  public CartMoreRankingViewBinder$ViewHolder_ViewBinding(final CartMoreRankingViewBinder.ViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredView throws if the id is absent from the row layout.
    holder.dividerDash = Utils.findRequiredView(source, R.id.divider_dash, "field 'dividerDash'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_collapse, "field 'tvCollapse' and method 'collapse'");
    holder.tvCollapse = Utils.castView(view, R.id.tv_collapse, "field 'tvCollapse'", TextView.class);
    collapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.collapse();
      }
    });
  }

  @Override
  public void unbind() {
    CartMoreRankingViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.dividerDash = null;
    holder.tvCollapse = null;

    // Detaching the listener stops clicks from reaching the released holder.
    collapseView.setOnClickListener(null);
    collapseView = null;
  }
}
