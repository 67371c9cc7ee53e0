/*
 * Binds PaymentInfoDialogFragment's two TextViews and its iv_cancel and tv_copy views inside the
 * given view tree, and attaches a listener to each of the two actions. unbind detaches those
 * listeners and clears every reference, and it may run once.
 */
package com.renvorix.auction.ui.helpcenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class PaymentInfoDialogFragment_ViewBinding implements Unbinder {
  private PaymentInfoDialogFragment target;

  private View cancelView;

  private View copyView;

  @UiThread
  public PaymentInfoDialogFragment_ViewBinding(final PaymentInfoDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if either id is missing or is not a TextView. The quoted text names the field in the
    // error.
    target.tvBankAccountInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_info, "field 'tvBankAccountInfo'", TextView.class);
    target.tvBankNameInfo = Utils.findRequiredViewAsType(source, R.id.bank_account_name_info, "field 'tvBankNameInfo'", TextView.class);
    // The quoted text names cancel as the method bound to iv_cancel, for the error thrown if that
    // view is missing.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'copy'");
    copyView = view;
    view.setOnClickListener(new CopyClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentInfoDialogFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankAccountInfo = null;
    target.tvBankNameInfo = null;

    // Listeners are detached before the view fields are dropped, so the views no longer call into
    // the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
