/*
 * Creates BidItemsUseCase instances from three injected providers in the Dagger Factory form.
 * create holds on to the providers only. Each get call asks all three providers for a value and
 * routes them through newInstance into the constructor, so every call returns a fresh use case.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

public final class BidItemsUseCaseFactory implements Factory<BidItemsUseCase> {
    /**
     * Provides the TaskExecutor that the constructor receives first.
     */
    private final Provider<TaskExecutor> apiProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    public BidItemsUseCaseFactory(
            Provider<TaskExecutor> apiProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    /**
     * No dependency is resolved here; resolution waits until get is called.
     */
    public static BidItemsUseCaseFactory create(
            Provider<TaskExecutor> apiProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
        return new BidItemsUseCaseFactory(apiProvider, schedulerProvider, homeRepositoryProvider);
    }

    /**
     * Builds directly from resolved dependencies; the order must match the BidItemsUseCase
     * constructor.
     */
    public static BidItemsUseCase newInstance(TaskExecutor api, SchedulerProvider schedulerProvider,
                                              HomeRepository homeRepository) {
        return new BidItemsUseCase(api, schedulerProvider, homeRepository);
    }

    @Override
    public BidItemsUseCase get() {
        return newInstance(apiProvider.get(), schedulerProvider.get(), homeRepositoryProvider.get());
    }
}
