/*
 * ButterKnife binding for RoleSelectActivity. It finds the title view and three clickable views by
 * id, attaches a debounced listener to each, and keeps the clicked views. unbind later clears the
 * target's field and detaches the listeners, and it may run only once per binding.
 */
package com.renvorix.auction.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class RoleSelectActivity_ViewBinding implements Unbinder {
  private RoleSelectActivity target;

  private View backView;

  private View enterpriseView;

  private View personalView;

  @UiThread
  public RoleSelectActivity_ViewBinding(RoleSelectActivity activity) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RoleSelectActivity_ViewBinding(final RoleSelectActivity target, View source) {
    this.target = target;

    View view;
    // If an id is absent, findRequiredView throws, and the message names the field or method given
    // here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'back'");
    // Kept so unbind can detach the listener.
    backView = view;
    view.setOnClickListener(new RoleSelectBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_enterprise, "method 'checkEnterprise'");
    enterpriseView = view;
    view.setOnClickListener(new RoleSelectEnterpriseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_personal, "method 'checkPersonal'");
    personalView = view;
    view.setOnClickListener(new RoleSelectPersonalClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleSelectActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing each listener drops the listener's references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    enterpriseView.setOnClickListener(null);
    enterpriseView = null;
    personalView.setOnClickListener(null);
    personalView = null;
  }
}
