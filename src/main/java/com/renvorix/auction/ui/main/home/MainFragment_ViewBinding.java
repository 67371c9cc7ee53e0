/*
 * Binds MainFragment to its inflated layout. The constructor looks up six views into the
 * fragment's fields, attaches check listeners to two compound buttons and debounced click
 * listeners to three views, then reads a string array and two colors from resources. Each listener
 * calls the matching fragment method. The binding keeps its own references to the five listener
 * views so unbind can detach them, and unbind clears everything once only.
 */
package com.renvorix.auction.ui.main.home;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.renvorix.auction.widget.NewDropDownMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Listener views are kept only so unbind can detach them, while the field-bound views are nulled
   * on the target instead.
   */
  private View auctionButton;

  private View promotionButton;

  private View searchView;

  private View helpView;

  private View customerServiceView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here rather than as a later null.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropdown_menu, "field 'dropDownMenu'", NewDropDownMenu.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_auction, "method 'checkRadio'");
    auctionButton = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkRadio(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_seckill, "method 'checkRadio'");
    promotionButton = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkRadio(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_iv_search, "method 'search'");
    searchView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // double tap triggers search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.header_iv_help, "method 'toHelp'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'toCustomerService'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCustomerService();
      }
    });
    Context context = source.getContext();
    target.dropdownMenuTitles = context.getResources().getStringArray(R.array.drop_down_menu_titles);
    // colorWhite and colorGray are the values MainAppBarStateListener later passes to
    // setHeaderBackgroundColor.
    target.colorWhite = ContextCompat.getColor(context, R.color.base_color_white);
    target.colorGray = ContextCompat.getColor(context, R.color.base_color_gray_f3);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainFragment target = this.target;
    // this.target is nulled right after this check, so a second unbind throws instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.dropDownMenu = null;
    target.radioGroup = null;

    ((CompoundButton) auctionButton).setOnCheckedChangeListener(null);
    // Its listener is already removed, and dropping the reference leaves the binding holding no
    // views after unbind.
    auctionButton = null;
    ((CompoundButton) promotionButton).setOnCheckedChangeListener(null);
    promotionButton = null;
    searchView.setOnClickListener(null);
    searchView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
