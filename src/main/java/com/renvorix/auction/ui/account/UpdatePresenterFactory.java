/*
 * Dagger factory for AccountPresenterImpl that holds providers for SendCodeUseCase and
 * AccountManager. create wraps the providers, get builds a presenter from them, and newInstance
 * builds one from instances already at hand.
 */
package com.renvorix.auction.ui.account;

import dagger.internal.Factory;

import com.renvorix.auction.ui.account.request.SendCodeUseCase;

import javax.inject.Provider;

/**
 * 账户表示层工厂
 */
public final class UpdatePresenterFactory implements Factory<AccountPresenterImpl> {
    private final Provider<SendCodeUseCase> requestManagerProvider;
    private final Provider<AccountManager> userRepositoryProvider;

    /**
     * 构造函数
     *
     * @param requestManagerProvider
     * @param userRepositoryProvider
     */
    public UpdatePresenterFactory(Provider<SendCodeUseCase> requestManagerProvider, Provider<AccountManager> userRepositoryProvider) {
        this.requestManagerProvider = requestManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * 实例化工厂
     *
     * @param requestManagerProvider
     * @param userRepositoryProvider
     * @return
     */
    public static UpdatePresenterFactory create(Provider<SendCodeUseCase> requestManagerProvider, Provider<AccountManager> userRepositoryProvider) {
        return new UpdatePresenterFactory(requestManagerProvider, userRepositoryProvider);
    }

    /**
     * 实例化对象
     *
     * @param requestManager
     * @param userRepository
     * @return
     */
    public static AccountPresenterImpl newInstance(SendCodeUseCase requestManager, AccountManager userRepository) {
        // Same construction as get, for callers that already hold both dependencies.
        return new AccountPresenterImpl(requestManager, userRepository);
    }

    @Override
    public AccountPresenterImpl get() {
        // Each call resolves both providers and returns a new presenter, so two calls give two
        // instances.
        return new AccountPresenterImpl(requestManagerProvider.get(), userRepositoryProvider.get());
    }
}
