/*
 * ButterKnife binding for the fragment. The constructor finds the no-data group, the grid and the
 * refresh layout in the inflated view and assigns them to the fragment's fields; it throws if any
 * id is missing or has the wrong type. unbind clears those fields and the target, and throws
 * IllegalStateException on a second call, so it may run only once per binding.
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

public class SeckillSearchResultFragment_ViewBinding implements Unbinder {
    private SeckillSearchResultFragment target;

    @UiThread
    public SeckillSearchResultFragment_ViewBinding(SeckillSearchResultFragment target, View source) {
        this.target = target;

        target.groupNoData = Utils.findRequiredViewAsType(source, R.id.group_no_data, "field 'groupNoData'", Group.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeckillSearchResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.groupNoData = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
