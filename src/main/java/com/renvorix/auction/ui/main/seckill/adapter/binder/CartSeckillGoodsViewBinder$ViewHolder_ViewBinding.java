/*
 * Wires one seckill list row to its ViewHolder with ButterKnife. The constructor looks up each
 * required child view in the inflated row and casts it into the holder's fields. It attaches
 * debounced click listeners that forward to the holder's seckill and checkDetail methods, and
 * loads the five level badge drawables from the row's context. unbind reverses this by clearing
 * the holder's view fields and detaching both listeners, and it may run only once per binding.
 */
package com.renvorix.auction.ui.main.seckill.adapter.binder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class CartSeckillGoodsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CartSeckillGoodsViewBinder.ViewHolder target;

  private View seckillView;

  private View rootView;

  @UiThread
  public CartSeckillGoodsViewBinder$ViewHolder_ViewBinding(CartSeckillGoodsViewBinder.ViewHolder target, View source) {
    this.target = target;
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    View view;
    // A single lookup serves both the tvSeckill field and its click handler, so the same view is
    // cast to TextView and also kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_seckill, "field 'tvSeckill' and method 'seckill'");
    target.tvSeckill = Utils.castView(view, R.id.tv_seckill, "field 'tvSeckill'", TextView.class);
    seckillView = view;
    view.setOnClickListener(new SeckillClickListener(this, target));
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.bid_goods_level_status_tx = Utils.findRequiredViewAsType(source, R.id.bid_goods_level_status_tx, "field 'bid_goods_level_status_tx'", TextView.class);
    // The row root is looked up only for its click handler; the holder keeps no field for it.
    view = Utils.findRequiredView(source, R.id.cl_root, "method 'checkDetail'");
    rootView = view;
    view.setOnClickListener(new DetailClickListener(this, target));
    Context context = source.getContext();
    target.aLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_a_bg);
    target.bLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_b_bg);
    target.cLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_c_bg);
    target.dLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_d_bg);
    target.sLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_s_bg);
  }

  @Override
  public void unbind() {
    CartSeckillGoodsViewBinder.ViewHolder target = this.target;
    // The target is nulled right after this check, so a second unbind call fails here instead of
    // touching an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvTime = null;
    target.tvGoodsTitle = null;
    target.tvSeckill = null;
    target.tvLimit = null;
    target.tvUnitPrice = null;
    target.ivStatus = null;
    target.bid_goods_level_status_tx = null;

    // Detaching the listeners stops the row views from holding the listener objects, which
    // reference the holder.
    seckillView.setOnClickListener(null);
    seckillView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
