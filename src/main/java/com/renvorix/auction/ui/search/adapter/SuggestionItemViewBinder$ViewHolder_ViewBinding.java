/*
 * Binds a suggestion row's holder: finds tv_associate as a TextView, failing if it is absent, and
 * resolves the highlight colour from resources through ContextCompat with the row's context.
 * unbind clears only the view, since the colour is a plain int, and calling it twice throws
 * IllegalStateException.
 */
package com.renvorix.auction.ui.search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class SuggestionItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SuggestionItemViewBinder.ViewHolder target;

  @UiThread
  public SuggestionItemViewBinder$ViewHolder_ViewBinding(SuggestionItemViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvAssociate = Utils.findRequiredViewAsType(source, R.id.tv_associate, "field 'tvAssociate'", TextView.class);
    target.colorGray = ContextCompat.getColor(source.getContext(), R.color.base_color_gray_333333);
  }

  @Override
  public void unbind() {
    SuggestionItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssociate = null;
  }
}
