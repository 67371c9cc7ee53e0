/*
 * Binds the configuration header holder. It assigns the title and arrow views, then puts a
 * debounced toggle listener on the cl_root container so that a tap calls toggleConfigration.
 * unbind undoes both steps and may run only once.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class GoodsConfigrationViewBinder$ViewHolder_ViewBinding implements Unbinder {
	private GoodsConfigrationViewBinder.ViewHolder target;

	private View rootView;

	@UiThread
	public GoodsConfigrationViewBinder$ViewHolder_ViewBinding(final GoodsConfigrationViewBinder.ViewHolder target,
	                                                          View source) {
		this.target = target;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
		// rootView is kept so that unbind can remove the listener set on it here.
		rootView = Utils.findRequiredView(source, R.id.cl_root, "method 'toggleConfigration'");
		rootView.setOnClickListener(new GoodsConfigrationToggleListener(this, target));
	}

	@Override
	public void unbind() {
		GoodsConfigrationViewBinder.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.ivArrow = null;

		// Removing the listener stops later taps from reaching a holder whose views are now null.
		rootView.setOnClickListener(null);
		rootView = null;
	}
}
