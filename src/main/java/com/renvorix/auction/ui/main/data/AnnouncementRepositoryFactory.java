/*
 * Dagger factory for AnnouncementRepository. create stores the AnnouncementApi provider, get reads
 * that provider on each call and builds a repository from it, and newInstance wraps an api the
 * caller supplies.
 */
package com.renvorix.auction.ui.main.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementRepositoryFactory implements Factory<AnnouncementRepository> {
    private final Provider<AnnouncementApi> apiProvider;

    public AnnouncementRepositoryFactory(Provider<AnnouncementApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static AnnouncementRepositoryFactory create(Provider<AnnouncementApi> apiProvider) {
        return new AnnouncementRepositoryFactory(apiProvider);
    }

    public static AnnouncementRepository newInstance(AnnouncementApi application) {
        return new AnnouncementRepository(application);
    }

    /**
     * Nothing is cached here, so two get calls yield two distinct repositories.
     */
    @Override
    public AnnouncementRepository get() {
        return new AnnouncementRepository(apiProvider.get());
    }
}
