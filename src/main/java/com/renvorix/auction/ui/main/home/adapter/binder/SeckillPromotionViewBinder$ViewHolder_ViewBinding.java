/*
 * Wires a SeckillPromotionViewBinder.ViewHolder to its inflated layout. The constructor looks up
 * the root layout, the "more" text and the nested list by ID, and fails if any is missing or of
 * the wrong type. Clicks on the "more" text go through SeckillPromotionCheckMoreClickListener.
 * unbind clears those fields and the click listener, and may run only once per binding.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class SeckillPromotionViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SeckillPromotionViewBinder.ViewHolder target;

  /**
   * Kept apart from target.tvMore so unbind can still detach the click listener after the holder's
   * field has been nulled.
   */
  private View tvMoreView;

  @UiThread
  public SeckillPromotionViewBinder$ViewHolder_ViewBinding(
      final SeckillPromotionViewBinder.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    // One lookup serves both the tvMore field and the checkMore click handler, which is why the
    // error text names both.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'checkMore'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new SeckillPromotionCheckMoreClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeckillPromotionViewBinder.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvMore = null;
    target.recyclerView = null;

    // Detaching the listener drops its reference to this binding and the holder, so the view no
    // longer keeps them reachable.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
