/*
 * Dagger factory for AppVersionRepository. get reads the AppVersionApi provider on each call and
 * builds a new repository, newInstance wraps an api already in hand, and create only stores the
 * provider.
 */
package com.renvorix.auction.ui.main.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionRepositoryFactory implements Factory<AppVersionRepository> {
    private final Provider<AppVersionApi> apiProvider;

    public AppVersionRepositoryFactory(Provider<AppVersionApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static AppVersionRepositoryFactory create(Provider<AppVersionApi> apiProvider) {
        return new AppVersionRepositoryFactory(apiProvider);
    }

    public static AppVersionRepository newInstance(AppVersionApi application) {
        return new AppVersionRepository(application);
    }

    @Override
    public AppVersionRepository get() {
        return new AppVersionRepository(apiProvider.get());
    }
}
