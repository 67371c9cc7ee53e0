/*
 * Connects the bid dialog to its layout. The constructor finds each required view, stores the edit
 * box and labels in the dialog's fields, attaches a text watcher to the bid box, and adds click
 * listeners to the three step buttons, confirm, close and the rules link. Each view that carries a
 * listener is also kept here, so unbind can detach exactly what was attached. unbind clears the
 * dialog's fields, removes the watcher, then drops each click listener.
 */
package com.renvorix.auction.ui.main.auction;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

/**
 * 出价 ViewBinding
 *
 * @see BidDialogFragment
 */
public class BidDialogFragment_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared by unbind; null marks the binding as already released.
	 */
	private BidDialogFragment target;

	private View etBidView;
	/**
	 * Kept because removeTextChangedListener needs the same watcher instance that was added.
	 */
	private TextWatcher etBidWatcher;
	private View addFirstView;
	private View addSecondView;
	private View addThirdView;
	private View confirmView;
	private View closeView;
	private View bidRulesView;

	@UiThread
	public BidDialogFragment_ViewBinding(final BidDialogFragment target, View source) {
		this.target = target;

		View view;
		// A missing id makes the lookup fail; the quoted string names the field and method in that
		// error.
		view = Utils.findRequiredView(source, R.id.et_bid, "field 'etBid' and method 'watchPrice'");
		target.etBid = Utils.castView(view, R.id.et_bid, "field 'etBid'", EditText.class);
		etBidView = view;
		etBidWatcher = new BidTextWatcher(this, target);
		((TextView) view).addTextChangedListener(etBidWatcher);
		view = Utils.findRequiredView(source, R.id.tv_add_first, "field 'tvAddFirst' and method 'addOne'");
		target.tvAddFirst = Utils.castView(view, R.id.tv_add_first, "field 'tvAddFirst'", TextView.class);
		addFirstView = view;
		view.setOnClickListener(new AddOneClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.tv_add_second, "field 'tvAddSecond' and method 'addFifty'");
		target.tvAddSecond = Utils.castView(view, R.id.tv_add_second, "field 'tvAddSecond'", TextView.class);
		addSecondView = view;
		view.setOnClickListener(new AddFiftyClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.tv_add_third, "field 'tvAddThird' and method 'addOnehundred'");
		target.tvAddThird = Utils.castView(view, R.id.tv_add_third, "field 'tvAddThird'", TextView.class);
		addThirdView = view;
		view.setOnClickListener(new AddOneHundredClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'positive'");
		target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
		confirmView = view;
		view.setOnClickListener(new PositiveClickListener(this, target));
		// The amount and price labels only get fields, no listeners.
		target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);

		// Close and the rules link get no fields on the dialog; only their views are kept here for
		// unbind.
		view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
		closeView = view;
		view.setOnClickListener(new CloseClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.tv_bid_rules, "method 'showBidRules'");
		bidRulesView = view;
		view.setOnClickListener(new BidRulesClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		BidDialogFragment target = this.target;
		// Calling unbind twice throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// The dialog's fields are nulled first, and the listener views held here are detached
		// afterwards.
		target.etBid = null;
		target.tvAddFirst = null;
		target.tvAddSecond = null;
		target.tvAddThird = null;
		target.tvConfirm = null;
		target.tvAmount = null;
		target.tvPrice = null;

		((TextView) etBidView).removeTextChangedListener(etBidWatcher);
		etBidWatcher = null;
		etBidView = null;
		addFirstView.setOnClickListener(null);
		addFirstView = null;
		addSecondView.setOnClickListener(null);
		addSecondView = null;
		addThirdView.setOnClickListener(null);
		addThirdView = null;
		confirmView.setOnClickListener(null);
		confirmView = null;
		closeView.setOnClickListener(null);
		closeView = null;
		bidRulesView.setOnClickListener(null);
		bidRulesView = null;
	}
}
