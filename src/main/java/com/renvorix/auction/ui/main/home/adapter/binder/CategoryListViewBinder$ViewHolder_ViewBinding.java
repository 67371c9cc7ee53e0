/*
 * Connects a CategoryListViewBinder.ViewHolder to its inflated item view. The constructor looks up
 * the check box and the check icon in the source view and stores them on the holder. It also
 * attaches a CategoryListCheckClickListener, built from this binding and the holder, as the box's
 * click listener. unbind clears the holder's fields and removes that listener; a second call
 * throws.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class CategoryListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CategoryListViewBinder.ViewHolder target;

  private View viewBrandTypeCb;

  @UiThread
  public CategoryListViewBinder$ViewHolder_ViewBinding(final CategoryListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.brand_type_cb, "field 'brand_type_cb' and method 'isCheck'");
    target.brand_type_cb = Utils.castView(view, R.id.brand_type_cb, "field 'brand_type_cb'", CheckBox.class);
    // The box is kept here because unbind nulls the holder's field first and still needs the view
    // to detach the listener.
    viewBrandTypeCb = view;
    view.setOnClickListener(new CategoryListCheckClickListener(this, target));
    target.checked_icon = Utils.findRequiredViewAsType(source, R.id.checked_icon, "field 'checked_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryListViewBinder.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brand_type_cb = null;
    target.checked_icon = null;

    viewBrandTypeCb.setOnClickListener(null);
    viewBrandTypeCb = null;
  }
}
