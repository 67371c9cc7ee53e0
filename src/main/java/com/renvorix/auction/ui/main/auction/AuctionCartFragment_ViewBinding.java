/*
 * Wires the auction cart fragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's package-visible fields, attaches click listeners to the
 * navigation and action icons, and loads the tab title array from resources. unbind reverses this
 * by clearing the fragment's view fields and detaching both click listeners, so after it the
 * fragment must not touch those views. The two listener views are kept here only so unbind can
 * detach them.
 */
package com.renvorix.auction.ui.main.auction;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 竞拍车 Fragment ViewBinding
 *
 * @see AuctionCartFragment
 */
public class AuctionCartFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null only between construction and unbind; unbind uses the null value to detect a second
	 * call.
	 */
	private AuctionCartFragment target;

	private View navigationView;
	private View actionView;

	/**
	 * Must run on the UI thread after the layout is inflated; any missing id makes the
	 * required-view lookups fail, and the quoted descriptions name the field or method in that
	 * error.
	 */
	@UiThread
	public AuctionCartFragment_ViewBinding(final AuctionCartFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation' and method 'back'");
		target.ivNavigation = Utils.castView(view, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
		navigationView = view;
		view.setOnClickListener(new BackClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'auctionList'");
		target.ivAction = Utils.castView(view, R.id.iv_action, "field 'ivAction'", ImageView.class);
		actionView = view;
		view.setOnClickListener(new AuctionListClickListener(this, target));
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(
				source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class
		);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.ivErrorPlaceholder = Utils.findRequiredViewAsType(
				source, R.id.iv_error_placeholder, "field 'ivErrorPlaceholder'", ImageView.class
		);
		target.tvErrorPlaceholder = Utils.findRequiredViewAsType(
				source, R.id.tv_error_placeholder, "field 'tvErrorPlaceholder'", TextView.class
		);

		// Tab titles are read through the same context as the inflated view, so they follow its
		// resource configuration, such as locale.
		Resources res = source.getContext().getResources();
		target.mTabTitles = res.getStringArray(R.array.cart_auction_tab_titles);
	}

	@Override
	@CallSuper
	public void unbind() {
		AuctionCartFragment target = this.target;
		// A second unbind throws rather than clearing fields that are already null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.ivNavigation = null;
		target.ivAction = null;
		target.tvTitle = null;
		target.tabLayout = null;
		target.recyclerView = null;
		target.refreshLayout = null;
		target.ivErrorPlaceholder = null;
		target.tvErrorPlaceholder = null;

		// Listeners are removed after the fields are cleared, so the views no longer reference
		// listeners built around the fragment.
		navigationView.setOnClickListener(null);
		navigationView = null;
		actionView.setOnClickListener(null);
		actionView = null;
	}
}
