package com.renvorix.auction.ui.helpcenter;

import com.renvorix.framekit.base.MvpContract;

/**
 * Groups the view and presenter interfaces for payment info; the toast flag passes unchanged from
 * fetchPaymentInfo to showPaymentInfo.
 */
public class PaymentInfoContract {
  interface View2 extends MvpContract.View {
    /**
     * 隐藏加载动画
     */
    void hideLoading();
    /**
     * 展示付款信息
     *
     * @param bank    开户行
     * @param account 账号
     * @param toast   是否弹出toast提示
     */
    void showPaymentInfo(String bank, String account, boolean toast);

    /**
     * 展示错误信息
     *
     * @param error 错误信息
     */
    void showError(String error);
  }

  interface Presenter extends MvpContract.Presenter<View2> {
    /**
     * 获取付款信息
     *
     * @param toast 是否弹出toast提示
     */
    void fetchPaymentInfo(boolean toast);
  }
}
