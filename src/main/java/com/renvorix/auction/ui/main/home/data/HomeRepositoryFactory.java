/*
 * Supplies HomeRepository to the Dagger graph. Each get call pulls a HomeApi from the provider and
 * builds a new repository around it; newInstance does the same for a given api without a provider.
 */
package com.renvorix.auction.ui.main.home.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepositoryFactory
        implements Factory<HomeRepository> {
    private final Provider<HomeApi> apiProvider;

    public HomeRepositoryFactory(Provider<HomeApi> provider) {
        apiProvider = provider;
    }

    public static HomeRepositoryFactory create(Provider<HomeApi> provider) {
        return new HomeRepositoryFactory(provider);
    }

    public static HomeRepository newInstance(HomeApi homeApi) {
        return new HomeRepository(homeApi);
    }

    @Override
    public HomeRepository get() {
        return newInstance(apiProvider.get());
    }
}
