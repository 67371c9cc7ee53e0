/*
 * Connects a SeeAllViewBinder.ViewHolder to its layout. The constructor requires a TextView with
 * ID see_all_tx, stores it in the holder and sends its clicks through SeeAllBidClickListener.
 * unbind clears the field and the listener, and throws if run twice.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class SeeAllViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SeeAllViewBinder.ViewHolder target;

  /**
   * Separate reference so unbind can still detach the click listener after target.see_all_tx is
   * cleared.
   */
  private View seeAllView;

  @UiThread
  public SeeAllViewBinder$ViewHolder_ViewBinding(final SeeAllViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.see_all_tx, "field 'see_all_tx' and method 'goBid'");
    target.see_all_tx = Utils.castView(view, R.id.see_all_tx, "field 'see_all_tx'", TextView.class);
    seeAllView = view;
    view.setOnClickListener(new SeeAllBidClickListener(this, target));
  }

  @Override
  public void unbind() {
    SeeAllViewBinder.ViewHolder target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.see_all_tx = null;

    seeAllView.setOnClickListener(null);
    seeAllView = null;
  }
}
