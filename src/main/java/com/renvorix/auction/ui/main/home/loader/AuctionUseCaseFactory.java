/*
 * Builds AuctionUseCase instances from three injected providers in the Dagger Factory form. create
 * only stores the providers. Each get call asks every provider for a value and hands the values to
 * newInstance, which runs the constructor, so every get yields a new use case.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

public final class AuctionUseCaseFactory implements Factory<AuctionUseCase> {
    /**
     * Supplies the TaskExecutor that becomes the first constructor argument.
     */
    private final Provider<TaskExecutor> apiProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    public AuctionUseCaseFactory(
            Provider<TaskExecutor> apiProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    /**
     * Only wraps the providers; nothing is resolved until get is called.
     */
    public static AuctionUseCaseFactory create(
            Provider<TaskExecutor> apiProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
        return new AuctionUseCaseFactory(apiProvider, schedulerProvider, homeRepositoryProvider);
    }

    /**
     * Construction path for dependencies that are already resolved; the argument order must match
     * the AuctionUseCase constructor.
     */
    public static AuctionUseCase newInstance(TaskExecutor api, SchedulerProvider schedulerProvider,
                                             HomeRepository homeRepository) {
        return new AuctionUseCase(api, schedulerProvider, homeRepository);
    }

    @Override
    public AuctionUseCase get() {
        return newInstance(apiProvider.get(), schedulerProvider.get(), homeRepositoryProvider.get());
    }
}
