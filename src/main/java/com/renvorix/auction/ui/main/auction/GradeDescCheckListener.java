package com.renvorix.auction.ui.main.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 成色描述弹框监听(查看详情)
 *
 * @see GradeDescDialogFragment
 */
class GradeDescCheckListener extends DebouncingOnClickListener {
	/**
	 * The click is debounced by the base listener; checkDesc then also requires
	 * DoubleClickUtils.isClickAllowed() to be true.
	 */
	final GradeDescDialogFragment_ViewBinding binding;
	final GradeDescDialogFragment fragment;

	GradeDescCheckListener(GradeDescDialogFragment_ViewBinding binding,
						   GradeDescDialogFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		fragment.checkDesc(); // 查看详情
	}
}
