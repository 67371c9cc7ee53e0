/*
 * Looks up the title, back and submit views in the source view and assigns the title to the
 * activity. It gives the back and submit views debounced listeners that call back and submit.
 * unbind clears these in the same order and can succeed only once per binding.
 */
package com.renvorix.auction.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

/**
 * Binds the title and the back and submit controls shared by the register screens; the
 * subclasses' bindings build on it.
 */
public class BaseRegisterActivity_ViewBinding implements Unbinder {
  private BaseRegisterActivity target;

  private View backView;

  private View submitView;

  @UiThread
  public BaseRegisterActivity_ViewBinding(final BaseRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is absent from the layout, and the string names
    // the field or method in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'back'");
    backView = view;
    view.setOnClickListener(new BaseRegisterBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new BaseRegisterSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRegisterActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
