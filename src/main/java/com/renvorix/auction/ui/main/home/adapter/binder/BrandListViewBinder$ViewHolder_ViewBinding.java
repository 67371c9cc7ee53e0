/*
 * Connects a BrandListViewBinder.ViewHolder to its row views. The constructor finds the brand
 * checkbox, icon and indicator by id, stores them in the holder, and attaches a checked-change
 * listener built from this binding and the holder. unbind runs once, clearing the fields and
 * detaching the listener; a second call throws.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class BrandListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private BrandListViewBinder.ViewHolder target;

  /**
   * Kept so unbind can detach the checked-change listener.
   */
  private View brandCheckView;

  @UiThread
  public BrandListViewBinder$ViewHolder_ViewBinding(final BrandListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.brand_type_cb, "field 'brand_type_cb' and method 'check'");
    target.brand_type_cb = Utils.castView(view, R.id.brand_type_cb, "field 'brand_type_cb'", CheckBox.class);
    brandCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new BrandListCheckedListener(this, target));
    target.checked_icon = Utils.findRequiredViewAsType(source, R.id.checked_icon, "field 'checked_icon'", ImageView.class);
    target.bottomIndicator = Utils.findRequiredView(source, R.id.bottom_indicator, "field 'bottomIndicator'");
  }

  @Override
  public void unbind() {
    BrandListViewBinder.ViewHolder target = this.target;
    // target is cleared first, so any repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brand_type_cb = null;
    target.checked_icon = null;
    target.bottomIndicator = null;

    ((CompoundButton) brandCheckView).setOnCheckedChangeListener(null);
    brandCheckView = null;
  }
}
