/*
 * Wires one seckill ViewHolder to its inflated row. The constructor looks up each required child
 * view, throwing if one is absent or has the wrong type, and stores it in the holder. It also
 * resolves two colors and attaches debounced click listeners to the action view and the root.
 * unbind reverses this by nulling the view fields and removing both listeners, and it may run only
 * once per binding.
 */
package com.renvorix.auction.ui.promotion.seckill.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class SeckillPromotionItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SeckillPromotionItemViewBinder.ViewHolder target;

  private View bidView;

  private View detailView;

  @UiThread
  public SeckillPromotionItemViewBinder$ViewHolder_ViewBinding(SeckillPromotionItemViewBinder.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.ivCornerMark = Utils.findRequiredViewAsType(source, R.id.iv_corner_mark, "field 'ivCornerMark'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The action view is both the tvAction field and the goBid click target, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'goBid'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    bidView = view;
    view.setOnClickListener(new GoBidClickListener(this, target));
    // The root is only a click target for goDetail and gets no holder field.
    view = Utils.findRequiredView(source, R.id.root, "method 'goDetail'");
    detailView = view;
    view.setOnClickListener(new GoDetailClickListener(this, target));
    Context context = source.getContext();
    // Both colors are resolved from the row's own context each time a holder is bound.
    target.colorRed = ContextCompat.getColor(context, R.color.base_color_e73c31);
    target.ivMask = ContextCompat.getColor(context, R.color.white_alpha_55);
  }

  @Override
  public void unbind() {
    SeckillPromotionItemViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvEndTime = null;
    target.tvLimit = null;
    target.ivCornerMark = null;
    target.tvProductName = null;
    target.tvUnitPrice = null;
    target.tvStock = null;
    target.tvTimeLabel = null;
    target.tvTime = null;
    target.tvAction = null;

    // The listeners hold the holder, so removing them lets the holder be released together with
    // its views.
    bidView.setOnClickListener(null);
    bidView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
