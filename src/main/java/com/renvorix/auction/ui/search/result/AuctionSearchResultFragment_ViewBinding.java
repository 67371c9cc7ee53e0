/*
 * Binds the fragment's three view fields to the inflated layout and clears them again. The
 * constructor looks up the no-data group, the recycler view and the refresh layout by id and type,
 * and fails if any is missing or of another type. unbind nulls the fields and the target, so a
 * second call throws IllegalStateException.
 */
package com.renvorix.auction.ui.search.result;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuctionSearchResultFragment_ViewBinding implements Unbinder {
  private AuctionSearchResultFragment target;

  @UiThread
  public AuctionSearchResultFragment_ViewBinding(AuctionSearchResultFragment target, View source) {
    this.target = target;

    target.groupNoData = Utils.findRequiredViewAsType(source, R.id.group_no_data, "field 'groupNoData'", Group.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment calls unbind from onDestroyView, after which these fields stay null until the
    // next bind.
    this.target = null;

    target.groupNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
