/*
 * Fetches payment info through the use case and hands results to the attached view via a
 * PaymentInfoCallback. attachView must come before fetchPaymentInfo because the callback reads the
 * view field when the result arrives. detach cancels the use case and clears the view.
 */
package com.renvorix.auction.ui.helpcenter;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.helpcenter.usecase.GetPaymentInfoUseCase;

import javax.inject.Inject;

@PageTrack
public class PaymentInfoPresenterImpl implements PaymentInfoContract.Presenter {

  private final GetPaymentInfoUseCase useCase;

  PaymentInfoContract.View2 view;

  @Inject
  PaymentInfoPresenterImpl(@NonNull GetPaymentInfoUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void detach() {
    useCase.cancel();
    view = null;
  }

  @Override
  public void fetchPaymentInfo(boolean showToast) {
    // The use case takes a Void parameter, so null is the only value passed.
    useCase.execute(null, new PaymentInfoCallback(this, showToast));
  }

  @Override
  public void attachView(PaymentInfoContract.View2 view2) {
    this.view = view2;
  }
}
