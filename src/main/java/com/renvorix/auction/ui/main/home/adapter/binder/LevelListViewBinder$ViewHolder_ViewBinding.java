/*
 * Connects a LevelListViewBinder.ViewHolder to its inflated item view: the check box, the check
 * icon and a bottom indicator. The box gets a LevelListCheckedListener, built from this binding
 * and the holder, as its checked-change listener. Any state change, including calls to setChecked,
 * reaches that listener, not just clicks. unbind nulls the three fields and removes the listener;
 * a second call throws.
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

public final class LevelListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private LevelListViewBinder.ViewHolder target;

  private View viewBrandTypeCb;

  @UiThread
  public LevelListViewBinder$ViewHolder_ViewBinding(final LevelListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.brand_type_cb, "field 'brand_type_cb' and method 'check'");
    target.brand_type_cb = Utils.castView(view, R.id.brand_type_cb, "field 'brand_type_cb'", CheckBox.class);
    // The box is kept so unbind can remove the listener after the holder's field is cleared.
    viewBrandTypeCb = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new LevelListCheckedListener(this, target));
    target.checked_icon = Utils.findRequiredViewAsType(source, R.id.checked_icon, "field 'checked_icon'", ImageView.class);
    // The indicator is only needed as a plain View, so it is not cast.
    target.bottomIndicator = Utils.findRequiredView(source, R.id.bottom_indicator, "field 'bottomIndicator'");
  }

  @Override
  public void unbind() {
    LevelListViewBinder.ViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brand_type_cb = null;
    target.checked_icon = null;
    target.bottomIndicator = null;

    ((CompoundButton) viewBrandTypeCb).setOnCheckedChangeListener(null);
    viewBrandTypeCb = null;
  }
}
