/*
 * Wires the promotion row's views into its ViewHolder. The constructor looks up the root layout,
 * the "more" text view and the nested list by id, and stores them in the holder's fields. It also
 * sends taps on the "more" view to the holder through a click listener. unbind clears the fields
 * and that listener, and it may run only once per instance.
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

public final class AuctionPromotionViewBinder$ViewHolder_ViewBinding
  implements Unbinder
{
  private AuctionPromotionViewBinder.ViewHolder target;
  
  /**
   * Kept so unbind can detach the click listener from this same view.
   */
  private View tvMoreView;
  
  @UiThread
  public AuctionPromotionViewBinder$ViewHolder_ViewBinding(AuctionPromotionViewBinder.ViewHolder target, View source)
  {
    this.target = target;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    // Fetched as a plain View first because it serves both the field and the click binding; a
    // missing id makes the lookup throw with this description.
    View view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'checkMore'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    this.tvMoreView = view;
    view.setOnClickListener(new AuctionPromotionCheckMoreClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }
  
  @Override
  public void unbind()
  {
    AuctionPromotionViewBinder.ViewHolder boundTarget = this.target;
    if (boundTarget != null)
    {
      // The target is nulled before anything else so that a second unbind call falls through to
      // the exception below.
      this.target = null;
      boundTarget.root = null;
      boundTarget.tvMore = null;
      boundTarget.recyclerView = null;
      this.tvMoreView.setOnClickListener(null);
      this.tvMoreView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
