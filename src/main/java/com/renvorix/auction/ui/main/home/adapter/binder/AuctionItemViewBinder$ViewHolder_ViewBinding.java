/*
 * Connects an AuctionItemViewBinder.ViewHolder to its inflated row. The constructor looks up each
 * required child view by id and stores it in the holder's fields. It attaches debounced click
 * listeners that call the holder's goBid and goDetail, and resolves two colors from the row's
 * context into the holder. unbind undoes this by nulling the holder's view fields and detaching
 * both listeners. unbind may run only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class AuctionItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it, which is how a repeated unbind is
   * detected.
   */
  private AuctionItemViewBinder.ViewHolder target;

  /**
   * Kept only so unbind can remove the goBid listener from the action view.
   */
  private View actionView;

  private View detailView;

  @UiThread
  public AuctionItemViewBinder$ViewHolder_ViewBinding(final AuctionItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.ivCornerMark = Utils.findRequiredViewAsType(source, R.id.iv_corner_mark, "field 'ivCornerMark'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBidsCount = Utils.findRequiredViewAsType(source, R.id.tv_bids_count, "field 'tvBidsCount'", TextView.class);
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A single lookup serves both the tvAction field and the goBid handler, so the description
    // names both for the error raised if the id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'goBid'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    actionView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap does not bid twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBid();
      }
    });
    // The root view gets no field; it is looked up only to route row taps to goDetail.
    view = Utils.findRequiredView(source, R.id.root, "method 'goDetail'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDetail();
      }
    });

    // Colors are resolved once per holder from the row's context, so they follow the current theme
    // and configuration.
    Context context = source.getContext();
    target.colorRed = ContextCompat.getColor(context, R.color.base_color_e73c31);
    target.colorMask = ContextCompat.getColor(context, R.color.white_alpha_55);
  }

  @Override
  public void unbind() {
    AuctionItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.ivCornerMark = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvBidsCount = null;
    target.tvTimeLabel = null;
    target.tvTime = null;
    target.tvAction = null;

    // Listeners are removed so the views no longer call back into the released holder.
    actionView.setOnClickListener(null);
    actionView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
