/*
 * Wraps the repository's payment-info Single in a BaseFlowableCall, built with the injected task
 * executor and scheduler provider. The presenter starts it with execute, passing a null Void
 * parameter and a callback, and cancels it on detach.
 */
package com.renvorix.auction.ui.helpcenter.usecase;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.helpcenter.data.PaymentInfoEntity;
import com.renvorix.auction.ui.helpcenter.data.PaymentInfoRepository;

import io.reactivex.Single;

import javax.inject.Inject;

@PageTrack
public class GetPaymentInfoUseCase extends BaseFlowableCall<Void, PaymentInfoEntity> {

  private final PaymentInfoRepository repository;

  @Inject
  public GetPaymentInfoUseCase(@NonNull PaymentInfoRepository repository,
                               @NonNull TaskExecutor executor,
                               @NonNull SchedulerProvider postExecutionThread) {
    super(executor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * Ignores its Void argument because the request takes no input. Each call returns a fresh
   * composed Single from the repository.
   */
  @Override
  protected Single<PaymentInfoEntity> createFlowable(Void unused) {
    return repository.getPaymentInfo();
  }
}
