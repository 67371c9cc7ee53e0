/*
 * Builds UpdatePresenterImpl instances for Dagger from an AppInfoLoader provider. get() takes a
 * fresh loader from the provider on each call, while newInstance takes a ready loader directly.
 */
package com.renvorix.auction.ui.main;

import com.renvorix.auction.ui.main.usecase.AppInfoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePresenterFactory implements Factory<UpdatePresenterImpl> {
    /**
     * Source of the AppInfoLoader that each presenter wraps.
     */
    private final Provider<AppInfoLoader> repositoryProvider;

    public UpdatePresenterFactory(Provider<AppInfoLoader> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UpdatePresenterImpl get() {
        return new UpdatePresenterImpl(repositoryProvider.get());
    }

    public static UpdatePresenterFactory create(
            Provider<AppInfoLoader> repositoryProvider) {
        return new UpdatePresenterFactory(repositoryProvider);
    }

    /**
     * Proxies {@link UpdatePresenterImpl#UpdatePresenterImpl(AppInfoLoader)}
     */
    public static UpdatePresenterImpl newInstance(AppInfoLoader repository) {
        return new UpdatePresenterImpl(repository);
    }
}
