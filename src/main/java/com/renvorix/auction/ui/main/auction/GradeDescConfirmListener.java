package com.renvorix.auction.ui.main.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 成色描述弹框监听(已阅并继续)
 *
 * @see GradeDescDialogFragment
 */
class GradeDescConfirmListener extends DebouncingOnClickListener {
	/**
	 * The click is debounced here, and confirmGradeDesc also requires
	 * DoubleClickUtils.isClickAllowed() to be true.
	 */
	final GradeDescDialogFragment_ViewBinding binding;
	final GradeDescDialogFragment fragment;

	GradeDescConfirmListener(GradeDescDialogFragment_ViewBinding binding,
							 GradeDescDialogFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		// The checkbox state is read inside confirmGradeDesc at click time.
		fragment.confirmGradeDesc(); // 已阅并继续
	}
}
