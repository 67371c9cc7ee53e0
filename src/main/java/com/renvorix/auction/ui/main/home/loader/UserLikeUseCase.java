/*
 * Fetches the user's research status once per subscription and emits it as a UserLikeStateEntity;
 * the params object is accepted but never read.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.data.UserLikeStateEntity;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class UserLikeUseCase extends BaseFlowableCall<UserLikeUseCase.UserLikeParams, UserLikeStateEntity> {
  private final HomeRepository homeRepository;

  @Inject public UserLikeUseCase(@NonNull TaskExecutor network,
      @NonNull SchedulerProvider schedulerProvider,
      @NonNull HomeRepository repository) {
    super(network, schedulerProvider);
    this.homeRepository = repository;
  }

  /**
   * Makes one repository call with no polling or retry, and its success or error passes straight
   * through.
   */
  @Override protected Single<UserLikeStateEntity> createFlowable(UserLikeParams params) {
    return homeRepository.loadResearchStatus();
  }

  /**
   * Carries no data, so every instance produces the same request.
   */
  public final static class UserLikeParams {

  }
}
