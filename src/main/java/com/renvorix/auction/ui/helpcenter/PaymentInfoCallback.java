/*
 * Receives the outcome of the payment-info request and routes it to the presenter's view. Success
 * shows the entity's bank address and sub-bank number, an expired login hides the loading
 * indicator, and an API error shows its message.
 */
package com.renvorix.auction.ui.helpcenter;

import android.text.TextUtils;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.helpcenter.data.PaymentInfoEntity;

class PaymentInfoCallback extends ApiObserver<PaymentInfoEntity> {

  final PaymentInfoPresenterImpl presenter;

  /**
   * Passed unchanged to the view as its toast flag, so one request path serves both plain display
   * and copy.
   */
  final boolean copyRequested;

  PaymentInfoCallback(PaymentInfoPresenterImpl presenter, boolean copyRequested) {
    this.presenter = presenter;
    this.copyRequested = copyRequested;
  }

  @Override
  public void onSuccess(PaymentInfoEntity entity) {
    super.onSuccess(entity);
    presenter.view.showPaymentInfo(entity.getBankAddress(), entity.getChildBankNo(),
        copyRequested);
  }

  @Override
  protected void onLoginExpired() {
    super.onLoginExpired();
    presenter.view.hideLoading();
  }

  @Override
  protected void onApiError(ApiException ex) {
    super.onApiError(ex);
    String message = ex.getMessage();
    // A null or empty message is dropped, so the view shows no error text for it.
    if (!TextUtils.isEmpty(message)) {
      presenter.view.showError(message);
    }
  }
}
