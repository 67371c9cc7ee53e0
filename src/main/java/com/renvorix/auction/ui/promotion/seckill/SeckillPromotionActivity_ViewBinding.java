/*
 * Binds SeckillPromotionActivity's views and its back-button click, then undoes both on unbind.
 * The constructor looks up each id in source, fails if a view is missing or has the wrong type,
 * and assigns the activity's fields. unbind nulls those fields, detaches the click listener, and
 * may run only once.
 */
package com.renvorix.auction.ui.promotion.seckill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeckillPromotionActivity_ViewBinding implements Unbinder {
  private SeckillPromotionActivity target;

  private View backButton;

  @UiThread
  public SeckillPromotionActivity_ViewBinding(SeckillPromotionActivity target) {
    // The decor view is used as the search root, so all ids in the content layout are found once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillPromotionActivity_ViewBinding(SeckillPromotionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.groupNoData = Utils.findRequiredViewAsType(source, R.id.group_no_data, "field 'groupNoData'", Group.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'back'");
    backButton = view;
    // The debouncing listener collapses rapid repeated taps into one back() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillPromotionActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.groupNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listener is detached so the view no longer holds a reference to the target.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
