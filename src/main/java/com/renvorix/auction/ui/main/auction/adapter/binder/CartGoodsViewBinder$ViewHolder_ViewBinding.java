/*
 * Connects a CartGoodsViewBinder.ViewHolder to its row layout. The constructor finds each required
 * child view by id and casts it into the holder's fields. It routes debounced clicks on the submit
 * button, delete icon and row root to bid(), delete() and checkDetail(), and fills colors, level
 * drawables and format strings from the row's Context. unbind() clears the view fields and
 * detaches the three listeners, but leaves the resource fields as they are.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class CartGoodsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null value is how a repeated unbind() is
   * detected.
   */
  private CartGoodsViewBinder.ViewHolder holder;

  /**
   * The three click-target views are kept only so unbind() can detach their listeners.
   */
  private View bidView;

  private View deleteView;

  private View detailView;

  @UiThread
  public CartGoodsViewBinder$ViewHolder_ViewBinding(final CartGoodsViewBinder.ViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, so dropping one of these ids from the layout fails when the row is bound.
    holder.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    holder.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    holder.tvEndingTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvEndingTime'", TextView.class);
    holder.tvAuctionTitle = Utils.findRequiredViewAsType(source, R.id.tv_auction_title, "field 'tvAuctionTitle'", TextView.class);
    holder.tvMyBids = Utils.findRequiredViewAsType(source, R.id.tv_my_bids, "field 'tvMyBids'", TextView.class);
    holder.tvSecondPriceDes = Utils.findRequiredViewAsType(source, R.id.tv_second_price_des, "field 'tvSecondPriceDes'", TextView.class);
    holder.tvSectionPrice = Utils.findRequiredViewAsType(source, R.id.tv_section_price, "field 'tvSectionPrice'", TextView.class);
    holder.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    View view;
    // The submit view both fills a field and carries a click handler, so it is found once, cast
    // separately and remembered in bidView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'bid'");
    holder.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    bidView = view;
    // ButterKnife's debouncing drops a click that arrives before the previous one is released;
    // bid() then applies its own double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.bid();
      }
    });
    holder.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'delete'");
    holder.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.delete();
      }
    });
    holder.bid_goods_level_status_tx = Utils.findRequiredViewAsType(source, R.id.bid_goods_level_status_tx, "field 'bid_goods_level_status_tx'", TextView.class);
    // The row root is needed only for its click handler, so no holder field is set for it.
    view = Utils.findRequiredView(source, R.id.cl_root, "method 'checkDetail'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.checkDetail();
      }
    });
    // Resources are read from the row's own Context, so they follow that Context's theme and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    holder.colorMyBids = ContextCompat.getColor(context, R.color.cart_goods_my_bids);
    holder.colorWhite = ContextCompat.getColor(context, R.color.base_color_white);
    holder.colorGray = ContextCompat.getColor(context, R.color.base_color_gray_333333);
    holder.aLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_a_bg);
    holder.bLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_b_bg);
    holder.cLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_c_bg);
    holder.dLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_d_bg);
    holder.sLevel = ContextCompat.getDrawable(context, R.drawable.shape_level_s_bg);
    holder.mTotalPriceStr = res.getString(R.string.cart_total_price);
    holder.mPriceStr = res.getString(R.string.cart_price);
    holder.mNoBidsStr = res.getString(R.string.cart_no_bids);
  }

  @Override
  public void unbind() {
    // A second call throws IllegalStateException because holder was set to null on the first call.
    CartGoodsViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivGoods = null;
    holder.ivLabel = null;
    holder.tvEndingTime = null;
    holder.tvAuctionTitle = null;
    holder.tvMyBids = null;
    holder.tvSecondPriceDes = null;
    holder.tvSectionPrice = null;
    holder.tvTotalPrice = null;
    holder.tvSubmit = null;
    holder.ivStatus = null;
    holder.ivDelete = null;
    holder.bid_goods_level_status_tx = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released holder.
    bidView.setOnClickListener(null);
    bidView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
