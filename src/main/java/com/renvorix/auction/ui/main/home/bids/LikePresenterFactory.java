/*
 * Dagger factory for LikePresenter that holds one provider for each constructor dependency. get()
 * builds a new presenter from fresh provider results each time. The static helpers either wrap
 * providers into a factory or build a presenter from instances.
 */
package com.renvorix.auction.ui.main.home.bids;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.loader.SubmitUseCase;
import com.renvorix.auction.ui.main.home.loader.UserLikeUseCase;

import javax.inject.Provider;

public final class LikePresenterFactory implements Factory<LikePresenter> {
  private final Provider<UserLikeUseCase> likeUseCaseProvider;

  private final Provider<SubmitUseCase> likeSubmitUseCaseProvider;

  /**
   * Providers are kept in constructor order: the like-state query first, then the submit use case.
   */
  public LikePresenterFactory(Provider<UserLikeUseCase> likeUseCaseProvider,
      Provider<SubmitUseCase> likeSubmitUseCaseProvider) {
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.likeSubmitUseCaseProvider = likeSubmitUseCaseProvider;
  }

  public static LikePresenterFactory newInstance(Provider<UserLikeUseCase> likeUseCaseProvider,
      Provider<SubmitUseCase> likeSubmitUseCaseProvider) {
    return new LikePresenterFactory(likeUseCaseProvider, likeSubmitUseCaseProvider);
  }

  /**
   * Builds a presenter directly, without going through any provider.
   */
  public static LikePresenter newInstance(UserLikeUseCase userLikeUseCase,
      SubmitUseCase like) {
    return new LikePresenter(userLikeUseCase, like);
  }

  @Override
  public LikePresenter get() {
    // Asks each provider once per call, and the presenter isn't cached.
    return new LikePresenter(likeUseCaseProvider.get(), likeSubmitUseCaseProvider.get());
  }

}
