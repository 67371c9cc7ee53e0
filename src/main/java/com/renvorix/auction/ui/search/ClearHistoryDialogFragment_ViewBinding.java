/*
 * Binds the three text views of ClearHistoryDialogFragment from the inflated view passed in, and
 * unbind clears them. The fragment keeps the returned Unbinder and calls it in onDestroyView.
 */
package com.renvorix.auction.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class ClearHistoryDialogFragment_ViewBinding implements Unbinder {
  private ClearHistoryDialogFragment target;

  @UiThread
  public ClearHistoryDialogFragment_ViewBinding(ClearHistoryDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the dialog layout or the view is not a
    // TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPositive = Utils.findRequiredViewAsType(source, R.id.tv_positive, "field 'tvPositive'", TextView.class);
    target.tvNegative = Utils.findRequiredViewAsType(source, R.id.tv_negative, "field 'tvNegative'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearHistoryDialogFragment target = this.target;
    // Only one unbind is allowed; a repeat call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvPositive = null;
    target.tvNegative = null;
  }
}
