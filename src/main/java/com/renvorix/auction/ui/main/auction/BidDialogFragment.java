/*
 * Shows a dialog for bidding on one cart goods item as a price per unit. The box is prefilled with
 * the minimum unit bid, three step buttons add 10, 50 or 80 to the typed amount, and each text
 * change refreshes the displayed total of unit price times unit count. On confirm the input is
 * validated and checked against the minimum unit bid, and the total, not the unit price, goes to
 * the BidCallback before the dialog closes. The goods must come through newInstance, because
 * setupViews reads them without a null check, and setBidCallback must be called before confirm
 * does anything.
 */
package com.renvorix.auction.ui.main.auction;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.auction.adapter.type.CartGoods;
import com.renvorix.auction.ui.main.prompt.BidRulesDialogFragment;
import com.renvorix.framekit.base.BaseDialogFragment;
import com.renvorix.framekit.util.ToastUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Locale;

/**
 * 出价弹框
 */
public class BidDialogFragment extends BaseDialogFragment {
	private static final int STEP_SMALL = 10; // 第一档加价幅度
	private static final int STEP_MEDIUM = 50; // 第二档加价幅度
	private static final int STEP_LARGE = 80; // 第三档加价幅度

	private static final String ARG_CART_GOODS = "args_cart_goods";

	@BindView(R.id.et_bid) EditText etBid; // 每台出价
	@BindView(R.id.tv_add_first) TextView tvAddFirst;
	@BindView(R.id.tv_add_second) TextView tvAddSecond;
	@BindView(R.id.tv_add_third) TextView tvAddThird;
	@BindView(R.id.tv_confirm) TextView tvConfirm;

	@BindView(R.id.tv_amount) TextView tvAmount; // 竞拍数量
	@BindView(R.id.tv_price) TextView tvPrice; // 共计价格

	private Unbinder unbinder;
	private CartGoods goods; // 宝贝
	private BidCallback listener; // 出价回调

	/**
	 * The goods travel as a Parcelable argument, so they stay available when the fragment is
	 * recreated.
	 */
	static BidDialogFragment newInstance(CartGoods goods) {
		BidDialogFragment fragment = new BidDialogFragment();

		Bundle args = new Bundle();
		args.putParcelable(ARG_CART_GOODS, goods);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * 获取每台最小出价(最小出价 / 台数, 向上取整)
	 *
	 * @return 每台最小出价
	 */
	private int getMinBidUnitPrice() {
		// Divides the goods' minimum bid price by its total unit count and passes the quotient
		// through Math.ceil before casting to int.
		return (int) Math.ceil(goods.getMinBidPrice() / goods.getTotalCount());
	}

	/**
	 * 验证出价文本输入是否合法
	 * <br/>
	 * 1. 如果为空, 设置默认值
	 * 2. 如果以0开头, 输入为错误数值, 提示错误
	 */
	private boolean validateBidInput() {
		String input = etBid.getText().toString().trim();
		// An empty box is treated as 0; setting the text also fires watchPrice, which then shows a
		// total of 0.
		if (TextUtils.isEmpty(input)) {
			etBid.setText("0");
			return true;
		}
		// A lone "0" passes, while inputs such as "05" or "00" are rejected with a toast.
		if (input.length() >= 2 && input.startsWith("0")) {
			ToastUtils.showShort("输入金额有误,请修改");
			return false;
		}
		return true;
	}

	/**
	 * 点击加价 第一档加价
	 */
	@OnClick(R.id.tv_add_first)
	public void addOne() {
		if (validateBidInput()) {
			// The step is read back from the button's label, which setupViews sets; for example,
			// input 120 with the first step of 10 gives 130.
			String sum = sumBidWithStep(Integer.parseInt(tvAddFirst.getText().toString()));
			etBid.setText(sum);
		}
	}

	/**
	 * 点击加价 可以接收50元加价
	 */
	@OnClick(R.id.tv_add_second)
	public void addFifty() {
		if (validateBidInput()) {
			// With the label 50, an input of 120 becomes 170, and the text change recomputes the
			// total.
			String sum = sumBidWithStep(Integer.parseInt(tvAddSecond.getText().toString()));
			etBid.setText(sum);
		}
	}

	/**
	 * 点击加价 第三档加价
	 */
	@OnClick(R.id.tv_add_third)
	public void addOnehundred() {
		if (validateBidInput()) {
			// Uses the third label, which setupViews sets to 80.
			String sum = sumBidWithStep(Integer.parseInt(tvAddThird.getText().toString()));
			etBid.setText(sum);
		}
	}

	/**
	 * 累加, 累加出价(当前输入值, 增加预设的加价幅度)
	 *
	 * @param step 增加出价的幅度
	 * @return 累加后出价
	 */
	private String sumBidWithStep(int step) {
		// Re-reads the box after validation, so an empty box has already become 0 and the result
		// is just the step.
		int bidTxt = Integer.parseInt(etBid.getText().toString().trim()) + step;
		return bidTxt + "";
	}

	/**
	 * 确认出价
	 * <br/>
	 * 1. 验证输入合法
	 * 2. 不低于每台最小出价时, 回调总价并关闭弹框
	 *
	 * @see #getMinBidUnitPrice()
	 */
	@OnClick(R.id.tv_confirm)
	public void positive() {
		// Without a callback the tap is ignored before any validation or toast.
		if (listener != null && validateBidInput()) {
			// 验证最小出价
			int bidTxt = Integer.parseInt(etBid.getText().toString().trim());
			int minBidUnitPrice = getMinBidUnitPrice();
			// Example: with a minimum unit bid of 100 and a total count of 3, an input of 120
			// passes and reports 360; an input of 90 shows the toast with 100 and keeps the dialog
			// open.
			if (bidTxt < minBidUnitPrice) {
				ToastUtils.showShort("当前有效出价为" + minBidUnitPrice + "元");
			} else {
				// 出价回调(总价格)
				listener.onBidPlaced(bidTxt * goods.getTotalCount());
				dismiss();
			}
		}
	}

	/**
	 * 监听出价文本修改, 重新设置共计价格
	 *
	 * @param input 出价文本
	 */
	@OnTextChanged(value = R.id.et_bid, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void watchPrice(CharSequence input) {
		// Fires after every edit, including the setText calls made by this class.
		if (TextUtils.isEmpty(input)) {
			showTotalPrice(0);
			return;
		}
		// 显示总价:出价*台数
		showTotalPrice(Integer.parseInt(etBid.getText().toString()) * goods.getTotalCount());

		// 配置EditText游标
		String bidInput = etBid.getText().toString();
		if (!TextUtils.isEmpty(bidInput)) {
			// Moves the caret to the end, so text set by a step button leaves the cursor after the
			// last digit.
			etBid.setSelection(bidInput.length());
		}
	}

	/**
	 * 查看竞拍规则
	 */
	@OnClick(R.id.tv_bid_rules)
	public void showBidRules() {
		showBidRulesDialog();
	}

	/**
	 * 关闭出价弹框
	 */
	@OnClick(R.id.iv_close)
	public void close() {
		dismiss();
	}

	@Override
	protected boolean shouldInject() {
		return false;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			// 获取宝贝对象
			goods = args.getParcelable(ARG_CART_GOODS);
		}

		// Cancelable, so a back press can close it without a bid; the style removes the title and
		// uses the platform's minimum-width dialog theme.
		setCancelable(true);
		setStyle(DialogFragment.STYLE_NO_TITLE,
				android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// 设置布局
		View source = inflater.inflate(R.layout.dialog_fragemnt_bid, container, false);
		// Binding must come before setupViews so the text watcher is already attached and the
		// prefilled minimum bid also fills in the total.
		unbinder = ButterKnife.bind(this, source);

		setupViews(); // 配置视图
		return source;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields and detaches their listeners; the views must not be used
		// after this.
		unbinder.unbind();
	}

	/**
	 * 配置视图(设置背景/设置最小出价/设置台数/设置可供选择的加价范围)
	 */
	private void setupViews() {
		// 设置背景
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// A transparent decor background removes the theme's window background, so only
				// the inflated layout is drawn.
				window.getDecorView().setBackground(new ColorDrawable(0));
			}
		}

		// 设置每台最小出价
		int minBidUnitPrice = getMinBidUnitPrice();
		// Setting the text fires watchPrice, which shows the total for the prefilled minimum.
		etBid.setText(String.valueOf(minBidUnitPrice));

		showAmount(goods.getTotalCount()); // 竞拍数量
		tvAddFirst.setText(String.valueOf(STEP_SMALL));
		tvAddSecond.setText(String.valueOf(STEP_MEDIUM));
		tvAddThird.setText(String.valueOf(STEP_LARGE));
	}

	/**
	 * 展示竞拍规则
	 */
	private void showBidRulesDialog() {
		androidx.fragment.app.FragmentManager fm = getFragmentManager();
		if (fm != null) {
			FragmentTransaction ft = fm.beginTransaction();
			// Any rules dialog already present under the same tag is removed first, so this method
			// leaves at most one open.
			DialogFragment prev =
					(DialogFragment) fm.findFragmentByTag("com.renvorix.auction.ui.main.prompt" +
							".BidRulesDialogFragment");
			if (prev != null) {
				ft.remove(prev);
			}
			// Adding to the back stack lets a back press undo this transaction.
			ft.addToBackStack((String) null);

			BidRulesDialogFragment newFragment = BidRulesDialogFragment.newInstance(
					"竞拍出价规则更新通知",
					"亲爱的用户您好，\n       2020年04月11日起，竞拍出价改为对每台单价进行加价，整体报价=单台报价*台数，其他规则不变。",
					"确定");
			// The inner ft.add performs the add, and its result is passed to the analytics agent
			// together with the same fragment and tag.
			VdsAgent.onFragmentTransactionAdd(ft, newFragment, "com.renvorix.auction.ui.main.prompt.BidRulesDialogFragment",
					ft.add(newFragment, "com.renvorix.auction.ui.main.prompt.BidRulesDialogFragment"));
			ft.commit();
		}
	}

	/**
	 * 设置共计价格
	 *
	 * @param price 共计价格
	 */
	private void showTotalPrice(int price) {
		// Formats with the default locale; for example, 360 becomes "360元".
		String priceStr = String.format(Locale.getDefault(), "%d%s", price, "元");
		tvPrice.setText(priceStr);
	}

	/**
	 * 展示竞拍数量
	 *
	 * @param amount 竞拍数量
	 */
	private void showAmount(int amount) {
		// Shows the count followed by the goods' own unit text.
		String amountText = String.format(Locale.getDefault(), "%d%s", amount, goods.getUnit());
		tvAmount.setText(amountText);
	}

	/**
	 * 设置出价回调
	 *
	 * @param listener 出价回调
	 */
	public void setBidCallback(BidCallback listener) {
		this.listener = listener;
	}

	/**
	 * 出价回调
	 */
	public interface BidCallback {
		/**
		 * 出价 回调
		 *
		 * @param bid 出价(总价格)
		 */
		void onBidPlaced(int bid);
	}
}
