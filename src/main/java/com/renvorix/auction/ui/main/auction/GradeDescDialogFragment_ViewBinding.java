/*
 * Binds the condition dialog's layout. The detail and continue image views get fields and
 * debouncing click listeners built from this binding and the dialog, and the checkbox gets only a
 * field. unbind nulls the three fields, removes both click listeners, and throws if it is called a
 * second time. The two clickable views are kept only so unbind can detach them.
 */
package com.renvorix.auction.ui.main.auction;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

/**
 * 成色描述 ViewBinding
 *
 * @see GradeDescDialogFragment
 */
public class GradeDescDialogFragment_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, which is how a repeated unbind is detected.
	 */
	private GradeDescDialogFragment target;

	private View checkDetailView;
	private View confirmView;

	@UiThread
	public GradeDescDialogFragment_ViewBinding(final GradeDescDialogFragment target, View source) {
		this.target = target;

		View view;
		// A missing id makes this lookup fail, with the quoted field and method named in the
		// error.
		view = Utils.findRequiredView(source, R.id.iv_check_detail, "field 'ivCheckDetail' and method 'checkDesc'");
		target.ivCheckDetail = Utils.castView(view, R.id.iv_check_detail, "field 'ivCheckDetail'", ImageView.class);
		checkDetailView = view;
		view.setOnClickListener(new GradeDescCheckListener(this, target));
		view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'confirmGradeDesc'");
		target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
		confirmView = view;
		view.setOnClickListener(new GradeDescConfirmListener(this, target));
		target.cbMarkRead = Utils.findRequiredViewAsType(source, R.id.cb_mark_read, "field 'cbMarkRead'", CheckBox.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GradeDescDialogFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.ivCheckDetail = null;
		target.ivConfirm = null;
		target.cbMarkRead = null;

		checkDetailView.setOnClickListener(null);
		checkDetailView = null;
		confirmView.setOnClickListener(null);
		confirmView = null;
	}
}
