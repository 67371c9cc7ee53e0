/*
 * Connects a PlaceholderViewBinder.ViewHolder to its inflated item view by finding the placeholder
 * TextView and storing it on the holder. unbind nulls that field, and a second call throws.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class PlaceholderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PlaceholderViewBinder.ViewHolder target;

  @UiThread
  public PlaceholderViewBinder$ViewHolder_ViewBinding(PlaceholderViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPlaceholder = Utils.findRequiredViewAsType(source, R.id.tv_placeholder, "field 'tvPlaceholder'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceholderViewBinder.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlaceholder = null;
  }
}
