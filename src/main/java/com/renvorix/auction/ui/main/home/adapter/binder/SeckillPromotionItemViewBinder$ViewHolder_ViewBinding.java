/*
 * Connects a promotion card's ViewHolder to its layout. The constructor finds four required child
 * views by id, attaches a click listener to the root, and reads two colors and one string from the
 * source view's context into holder fields. unbind nulls the view fields, detaches the root
 * listener, and can run only once.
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
import com.renvorix.auction.ui.main.home.adapter.binder.SeckillPromotionItemViewBinder.ViewHolder;

public final class SeckillPromotionItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  private View rootView;

  @UiThread
  public SeckillPromotionItemViewBinder$ViewHolder_ViewBinding(final ViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, "field 'tvSeriesName'", TextView.class);
    // The root has no holder field; rootView is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.root, "method 'checkDetail'");
    rootView = view;
    view.setOnClickListener(new SeckillPromotionItemCheckDetailClickListener(this, target));

    Context context = source.getContext();
    Resources resources = context.getResources();
    target.colorRed = ContextCompat.getColor(context, R.color.base_color_e73c31);
    target.colorGray = ContextCompat.getColor(context, R.color.base_color_gray_333333);
    // The holder compares this string with a product's category name to choose which name to show.
    target.monitor = resources.getString(R.string.category_monitor);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind throw rather than act on released views.
    this.target = null;

    target.ivProduct = null;
    target.tvCountDown = null;
    target.tvBrand = null;
    target.tvSeriesName = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
