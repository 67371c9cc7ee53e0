/*
 * Shows a non-cancelable dialog about goods condition, with a detail button, a continue button and
 * a checkbox for skipping the reminder next time. Clicks reach the GradeDescCallback set through
 * setCallback, and each is gated by DoubleClickUtils.isClickAllowed; continue dismisses the dialog
 * and reports the checkbox state. The callback is dropped in onDestroyView, so a recreated dialog
 * has no callback until setCallback is called again, and its buttons then do nothing.
 */
package com.renvorix.auction.ui.main.auction;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.util.DoubleClickUtils;
import com.renvorix.framekit.base.BaseDialogFragment;

/**
 * 成色描述弹框
 */
public class GradeDescDialogFragment extends BaseDialogFragment {
	@BindView(R.id.iv_check_detail) ImageView ivCheckDetail; // 查看详细描述
	@BindView(R.id.iv_confirm) ImageView ivConfirm; // 已阅并继续
	@BindView(R.id.cb_mark_read) CheckBox cbMarkRead; // 下次无需提示

	private Unbinder unbinder;
	private GradeDescCallback callback;

	/**
	 * 设置Dialog视图
	 */
	private void setupWindow() {
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				window.getDecorView().setBackground(new ColorDrawable(0));
				WindowManager.LayoutParams lp = window.getAttributes();
				// Sets the dim behind the dialog to 0.8 on the 0 to 1 scale.
				lp.dimAmount = 0.8f;
				window.setAttributes(lp);
			}
		}
	}

	/**
	 * 设置成色描述回调
	 */
	void setCallback(GradeDescCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Not cancelable, so a back press does not close it; in this class only confirmGradeDesc
		// dismisses it.
		setCancelable(false);

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// 布局设置
		View source = inflater.inflate(R.layout.dialog_fragemnt_grade_desc, container, false);
		unbinder = ButterKnife.bind(this, source);

		// setupWindow skips its changes when no dialog or window is available yet.
		setupWindow(); // 设置窗口
		return source;
	}

	/**
	 * 点击查看详情
	 */
	@OnClick(R.id.iv_check_detail)
	public void checkDesc() {
		// The callback runs only while it is set and when DoubleClickUtils.isClickAllowed()
		// returns true.
		if (callback != null && DoubleClickUtils.isClickAllowed()) {
			callback.onDetailClicked();
		}
	}

	/**
	 * 点击已阅并继续
	 */
	@OnClick(R.id.iv_confirm)
	public void confirmGradeDesc() {
		if (callback != null && DoubleClickUtils.isClickAllowed()) {
			// Dismissal is requested before the callback receives the checkbox state.
			dismiss();
			callback.onConfirmed(cbMarkRead.isChecked());
		}
	}

	@Override
	protected boolean shouldInject() {
		return false;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();

		// Dropping the callback releases the object it refers to once the view is gone.
		callback = null;
	}

	/**
	 * 成色描述回调
	 */
	public interface GradeDescCallback {
		/**
		 * 点击详情
		 */
		void onDetailClicked();

		/**
		 * 点击已阅并继续
		 *
		 * @param nextNoTips 是否勾选下次无需提示
		 */
		void onConfirmed(boolean nextNoTips);
	}
}
