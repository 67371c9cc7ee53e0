/*
 * Fills a SpikeListViewBinder.ViewHolder from its inflated row. The constructor looks up eleven
 * view fields by ID and attaches click listeners to the bid button (goBid through
 * GoBidClickListener) and to present_layout (goDetail through DetailClickListener). It then loads
 * five grade background drawables and seven strings from the row's Context. unbind nulls only the
 * view fields and detaches both listeners; the drawables and strings stay on the holder.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class SpikeListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SpikeListViewBinder.ViewHolder target;

  /**
   * Kept apart from target.bidGoodsGoBidBtn so unbind can detach the listener after that field is
   * cleared.
   */
  private View goBidView;

  /**
   * present_layout has no field on the holder, only a click handler, so this reference is the only
   * way unbind can reach it.
   */
  private View presentLayoutView;

  @UiThread
  public SpikeListViewBinder$ViewHolder_ViewBinding(final SpikeListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.bidGoodsIv = Utils.findRequiredViewAsType(source, R.id.bid_goods_iv, "field 'bidGoodsIv'", ImageView.class);
    target.spike_icon = Utils.findRequiredViewAsType(source, R.id.spike_icon, "field 'spike_icon'", ImageView.class);
    target.endShowTx = Utils.findRequiredViewAsType(source, R.id.end_show_tx, "field 'endShowTx'", TextView.class);
    target.bidGoodsName = Utils.findRequiredViewAsType(source, R.id.bid_goods_name, "field 'bidGoodsName'", TextView.class);
    target.bidGoodsStartPriceTx = Utils.findRequiredViewAsType(source, R.id.bid_goods_start_price_tx, "field 'bidGoodsStartPriceTx'", TextView.class);
    target.bidGoodsHeighPriceTx = Utils.findRequiredViewAsType(source, R.id.bid_goods_heigh_price_tx, "field 'bidGoodsHeighPriceTx'", TextView.class);
    target.bidGoodsCountPriceTx = Utils.findRequiredViewAsType(source, R.id.bid_goods_count_price_tx, "field 'bidGoodsCountPriceTx'", TextView.class);
    target.bidGoodsTimeEndTx = Utils.findRequiredViewAsType(source, R.id.bid_goods_time_end_tx, "field 'bidGoodsTimeEndTx'", TextView.class);
    target.bidGoodsTimeEndValue = Utils.findRequiredViewAsType(source, R.id.bid_goods_time_end_value, "field 'bidGoodsTimeEndValue'", TextView.class);
    // One lookup serves both the bidGoodsGoBidBtn field and the goBid handler.
    view = Utils.findRequiredView(source, R.id.bid_goods_go_bid_btn, "field 'bidGoodsGoBidBtn' and method 'goBid'");
    target.bidGoodsGoBidBtn = Utils.castView(view, R.id.bid_goods_go_bid_btn, "field 'bidGoodsGoBidBtn'", TextView.class);
    goBidView = view;
    view.setOnClickListener(new GoBidClickListener(this, target));
    target.bid_goods_level_status_tx = Utils.findRequiredViewAsType(source, R.id.bid_goods_level_status_tx, "field 'bid_goods_level_status_tx'", TextView.class);
    // Looked up only to attach its click listener. The error text names just the method because no
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.present_layout, "method 'goDetail'");
    presentLayoutView = view;
    view.setOnClickListener(new DetailClickListener(this, target));
    // Drawables and strings are resolved through the source view's Context, so they follow that
    // context's configuration, such as locale and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // One background per grade letter; SpikeListViewBinder.ViewHolder.bind chooses among them by
    // the item's level.
    target.aLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_a_bg);
    target.bLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_b_bg);
    target.cLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_c_bg);
    target.dLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_d_bg);
    target.sLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_s_bg);
    target.bidlist_add_spike_tx = res.getString(R.string.bidlist_add_spike_tx);
    target.bidlist_go_spike_tx = res.getString(R.string.bidlist_go_spike_tx);
    target.main_home_end_time_tx = res.getString(R.string.main_home_end_time_tx);
    target.main_home_start_time_tx = res.getString(R.string.main_home_start_time_tx);
    target.main_home_end_price_tx = res.getString(R.string.main_home_end_price_tx);
    target.main_home_follow_bid_tx = res.getString(R.string.main_home_follow_bid_tx);
    target.main_home_already_follow_bid_tx = res.getString(R.string.main_home_already_follow_bid_tx);
  }

  @Override
  public void unbind() {
    SpikeListViewBinder.ViewHolder target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bidGoodsIv = null;
    target.spike_icon = null;
    target.endShowTx = null;
    target.bidGoodsName = null;
    target.bidGoodsStartPriceTx = null;
    target.bidGoodsHeighPriceTx = null;
    target.bidGoodsCountPriceTx = null;
    target.bidGoodsTimeEndTx = null;
    target.bidGoodsTimeEndValue = null;
    target.bidGoodsGoBidBtn = null;
    target.bid_goods_level_status_tx = null;

    // Both click listeners are detached so the views stop holding this binding and the holder.
    goBidView.setOnClickListener(null);
    goBidView = null;
    presentLayoutView.setOnClickListener(null);
    presentLayoutView = null;
  }
}
