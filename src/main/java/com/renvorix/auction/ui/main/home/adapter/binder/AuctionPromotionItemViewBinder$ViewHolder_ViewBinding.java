/*
 * Connects an AuctionPromotionItemViewBinder.ViewHolder to its row. The constructor finds four
 * required views by id, routes debounced taps on the root to checkDetail, and fills two colors and
 * the category_monitor string from resources. unbind nulls the view fields and detaches the root
 * listener, and throws if it is called a second time.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class AuctionPromotionItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as cleared.
   */
  private AuctionPromotionItemViewBinder.ViewHolder target;

  /**
   * Kept so unbind can remove the root view's click listener.
   */
  private View checkDetailView;

  @UiThread
  public AuctionPromotionItemViewBinder$ViewHolder_ViewBinding(
      final AuctionPromotionItemViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, "field 'tvSeriesName'", TextView.class);
    // The root has no field and is looked up only to dispatch taps to checkDetail.
    View view = Utils.findRequiredView(source, R.id.root, "method 'checkDetail'");
    checkDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkDetail();
      }
    });

    Context context = source.getContext();
    Resources resources = context.getResources();
    target.colorRed = ContextCompat.getColor(context, R.color.base_color_e73c31);
    target.colorGray = ContextCompat.getColor(context, R.color.base_color_gray_333333);
    // Read through the context's Resources, so the text follows the current locale; showSeriesName
    // compares against it.
    target.monitor = resources.getString(R.string.category_monitor);
  }

  @Override
  public void unbind() {
    AuctionPromotionItemViewBinder.ViewHolder target = this.target;
    // Throws on any repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvCountDown = null;
    target.tvBrand = null;
    target.tvSeriesName = null;

    checkDetailView.setOnClickListener(null);
    checkDetailView = null;
  }
}
