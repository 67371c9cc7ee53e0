/*
 * Wires HelpActivity's layout. It binds tvTitle and attaches one debounced listener per clickable
 * view, each calling the matching activity method. The views are kept in fields so unbind can
 * detach the listeners and drop the references, and unbind may run only once.
 */
package com.renvorix.auction.ui.helpcenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View navigationView;

  private View customerPhoneView;

  private View makeMoneyView;

  private View helpView;

  private View actionRoleView;

  private View goodsLevelView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // If the id is missing from the layout, the quoted text names the method in the error that is
    // thrown.
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'back'");
    navigationView = view;
    // Every listener receives this binding and the target activity. The click is dispatched to the
    // activity.
    view.setOnClickListener(new BackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.help_customer_phone_iv, "method 'toCustomerService'");
    customerPhoneView = view;
    view.setOnClickListener(new CustomerServiceClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.help_make_money_iv, "method 'makeMoney'");
    makeMoneyView = view;
    view.setOnClickListener(new MakeMoneyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.my_help_btn, "method 'toHelp'");
    helpView = view;
    view.setOnClickListener(new ToHelpClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.my_action_role_btn, "method 'toActionRole'");
    actionRoleView = view;
    view.setOnClickListener(new ToActionRoleClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.my_goods_levle_btn, "method 'toGoodsLevel'");
    goodsLevelView = view;
    // The goods level button is looked up by the id my_goods_levle_btn, the same id used in
    // HelpActivity's @OnClick.
    view.setOnClickListener(new ToGoodsLevelClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Each listener is cleared before its view field is dropped, so a view that outlives the
    // activity no longer calls into it.
    navigationView.setOnClickListener(null);
    navigationView = null;
    customerPhoneView.setOnClickListener(null);
    customerPhoneView = null;
    makeMoneyView.setOnClickListener(null);
    makeMoneyView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    actionRoleView.setOnClickListener(null);
    actionRoleView = null;
    goodsLevelView.setOnClickListener(null);
    goodsLevelView = null;
  }
}
