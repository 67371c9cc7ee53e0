/*
 * Connects SeckillCartFragment's annotated fields and click methods to the inflated layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it on the
 * fragment. It also wires iv_action to seckillList and iv_navigation to back, and loads the
 * tab-title array from resources. unbind reverses this, and the fragment calls it from
 * onDestroyView through the Unbinder it keeps.
 */
package com.renvorix.auction.ui.main.seckill;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeckillCartFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private SeckillCartFragment target;

  /**
   * The click views are kept separately so their listeners can still be removed after the
   * fragment's fields are cleared.
   */
  private View ivActionView;

  private View ivNavigationView;

  @UiThread
  public SeckillCartFragment_ViewBinding(final SeckillCartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout, so a
    // renamed view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'seckillList'");
    target.ivAction = Utils.castView(view, R.id.iv_action, "field 'ivAction'", ImageView.class);
    ivActionView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself on
    // the main thread, so a quick double tap calls seckillList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seckillList();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation' and method 'back'");
    target.ivNavigation = Utils.castView(view, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    ivNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.ivErrorPlaceholder = Utils.findRequiredViewAsType(source, R.id.iv_error_placeholder, "field 'ivErrorPlaceholder'", ImageView.class);
    target.tvErrorPlaceholder = Utils.findRequiredViewAsType(source, R.id.tv_error_placeholder, "field 'tvErrorPlaceholder'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    Resources res = source.getContext().getResources();
    // The titles are filled in during binding, so initTabs has to run after ButterKnife.bind.
    target.mTabTitles = res.getStringArray(R.array.cart_seckill_tab_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillCartFragment target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction = null;
    target.ivNavigation = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.ivErrorPlaceholder = null;
    target.tvErrorPlaceholder = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    ivActionView.setOnClickListener(null);
    ivActionView = null;
    ivNavigationView.setOnClickListener(null);
    ivNavigationView = null;
  }
}
