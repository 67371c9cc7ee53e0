/*
 * Builds LoginPresenterImpl for Dagger. The three providers passed to the constructor or to
 * create() are stored, and each get() queries every one of them. newInstance then hands the
 * results to the presenter constructor in the order UserInfoUseCase, RegisterUseCase,
 * AccountManager.
 */
package com.renvorix.auction.ui.account;

import dagger.internal.Factory;

import com.renvorix.auction.ui.account.request.RegisterUseCase;
import com.renvorix.auction.ui.account.request.UserInfoUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for LoginPresenterImpl; every get() builds a new presenter.
 */
public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  /**
   * Supplies the UserInfoUseCase that becomes the presenter's first constructor argument.
   */
  private final Provider<UserInfoUseCase> loginUseCaseProvider;

  /**
   * Supplies the RegisterUseCase passed second.
   */
  private final Provider<RegisterUseCase> sendCodeUseCaseProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public LoginPresenterImpl_Factory(Provider<UserInfoUseCase> loginUseCaseProvider,
      Provider<RegisterUseCase> sendCodeUseCaseProvider, Provider<AccountManager> accountManagerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // Each provider is queried once per call, so whether presenters share a use case or
    // AccountManager depends on how those providers are scoped.
    return newInstance(loginUseCaseProvider.get(), sendCodeUseCaseProvider.get(), accountManagerProvider.get());
  }

  public static LoginPresenterImpl_Factory create(Provider<UserInfoUseCase> loginUseCaseProvider,
      Provider<RegisterUseCase> sendCodeUseCaseProvider, Provider<AccountManager> accountManagerProvider) {
    return new LoginPresenterImpl_Factory(loginUseCaseProvider, sendCodeUseCaseProvider, accountManagerProvider);
  }

  /**
   * Builds a presenter from dependencies already in hand, without going through any provider.
   */
  public static LoginPresenterImpl newInstance(UserInfoUseCase loginUseCase, RegisterUseCase sendCodeUseCase,
      AccountManager accountManager) {
    return new LoginPresenterImpl(loginUseCase, sendCodeUseCase, accountManager);
  }
}
