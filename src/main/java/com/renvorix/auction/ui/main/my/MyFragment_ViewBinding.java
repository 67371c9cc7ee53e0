/*
 * Connects MyFragment to its inflated layout. The constructor finds each required view by id,
 * assigns the six view fields the fragment reads, and attaches a debounced click listener to
 * twelve views, each forwarding to the matching fragment handler. It keeps every clicked view so
 * unbind can later remove those listeners and drop each reference. The fragment creates it through
 * ButterKnife.bind in onCreateView and must call unbind once, which it does in onDestroyView.
 */
package com.renvorix.auction.ui.main.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private MyFragment target;

  /**
   * These hold the views that own listeners, since the fragment's fields do not cover the buttons
   * that have no field.
   */
  private View myPhoneView;

  private View logoutView;

  private View versionView;

  private View orderView;

  private View addressView;

  private View couponView;

  private View aboutMeView;

  private View privacyView;

  private View helpView;

  private View infoView;

  private View afterSalesView;

  private View checkUpdateView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    View view;
    // When one view both fills a field and takes a click, it is looked up once and then cast, and
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_my_phone, "field 'myPhone' and method 'unLogin'");
    target.myPhone = Utils.castView(view, R.id.tv_my_phone, "field 'myPhone'", TextView.class);
    myPhoneView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after an earlier one from any such listener, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'loginOut'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginOut();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // tv_version and tv_check_update both route to checkUpdate, so the version label works as a
    // second update button.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'checkUpdate'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkUpdate();
      }
    });
    // Views with only a method binding are never stored on the fragment; this binding keeps them
    // itself so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.my_order_btn, "method 'myOrder'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_address_btn, "method 'myAddress'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon_btn, "method 'myCoupon'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_aboutme_btn, "method 'aboutMe'");
    aboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aboutMe();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'privacy'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_help_btn, "method 'toHelp'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_btn, "method 'myInfo'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_sales, "method 'checkAfterSales'");
    afterSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkAfterSales();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_update, "method 'checkUpdate'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkUpdate();
      }
    });
  }

  /**
   * Throws on a second call. target is cleared first so that check holds, then the fragment fields
   * are nulled and every stored view loses its listener, so no click reaches a fragment whose view
   * is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.ivNavigation = null;
    target.myPhone = null;
    target.tvLogout = null;
    target.tvUserName = null;
    target.tvVersion = null;

    myPhoneView.setOnClickListener(null);
    myPhoneView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    aboutMeView.setOnClickListener(null);
    aboutMeView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    afterSalesView.setOnClickListener(null);
    afterSalesView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
  }
}
