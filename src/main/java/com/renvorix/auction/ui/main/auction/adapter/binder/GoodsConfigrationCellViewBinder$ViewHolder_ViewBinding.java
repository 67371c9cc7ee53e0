/*
 * Looks up the description and value TextViews of a configuration cell row, assigns them to the
 * holder, and clears both on unbind. unbind can run only once for each binding.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class GoodsConfigrationCellViewBinder$ViewHolder_ViewBinding implements Unbinder {
	private GoodsConfigrationCellViewBinder.ViewHolder target;

	@UiThread
	public GoodsConfigrationCellViewBinder$ViewHolder_ViewBinding(GoodsConfigrationCellViewBinder.ViewHolder target,
	                                                              View source) {
		this.target = target;

		// Both lookups throw if the id is missing or the view is not a TextView, and the error
		// message names the field.
		target.tvConfigrationDes = Utils.findRequiredViewAsType(source, R.id.tv_configration_des, "field 'tvConfigrationDes'", TextView.class);
		target.tvConfigration = Utils.findRequiredViewAsType(source, R.id.tv_configration, "field 'tvConfigration'", TextView.class);
	}

	@Override
	public void unbind() {
		GoodsConfigrationCellViewBinder.ViewHolder target = this.target;
		// A repeated unbind throws here, because the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvConfigrationDes = null;
		target.tvConfigration = null;
	}
}
