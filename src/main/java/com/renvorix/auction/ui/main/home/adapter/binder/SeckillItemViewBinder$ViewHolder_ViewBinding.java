/*
 * Connects a seckill card's ViewHolder to its inflated layout. The constructor looks up each
 * required child view by id and stores it in the holder's fields. It then attaches click listeners
 * to the action button and the root, and resolves two colors from the source view's context into
 * holder fields. unbind reverses this by nulling the holder's view fields and detaching both
 * listeners, and it can run only once per binding.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.home.adapter.binder.SeckillItemViewBinder.ViewHolder;

public final class SeckillItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  private View actionView;

  private View rootView;

  @UiThread
  public SeckillItemViewBinder$ViewHolder_ViewBinding(final ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the layout lacks
    // the id or the view has the wrong type, so a layout mismatch shows up as soon as the holder
    // is built.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivCornerMark = Utils.findRequiredViewAsType(source, R.id.iv_corner_mark, "field 'ivCornerMark'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'goBid'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    // The action view is kept here so unbind can clear its listener even after the holder's
    // tvAction field has been nulled.
    actionView = view;
    view.setOnClickListener(new SeckillItemBidClickListener(this, target));
    // The root is bound only for its click handler and the holder has no field for it, so rootView
    // is the only reference to it that unbind can use.
    view = Utils.findRequiredView(source, R.id.root, "method 'goDetail'");
    rootView = view;
    view.setOnClickListener(new SeckillItemDetailClickListener(this, target));

    Context context = source.getContext();
    target.colorRed = ContextCompat.getColor(context, R.color.base_color_e73c31);
    target.ivMask = ContextCompat.getColor(context, R.color.white_alpha_55);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes a second unbind throw instead of acting on views
    // that were already released.
    this.target = null;

    target.ivProduct = null;
    target.tvEndTime = null;
    target.ivCornerMark = null;
    target.tvProductName = null;
    target.tvUnitPrice = null;
    target.tvLimit = null;
    target.tvTimeLabel = null;
    target.tvTime = null;
    target.tvStock = null;
    target.tvAction = null;

    actionView.setOnClickListener(null);
    actionView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
