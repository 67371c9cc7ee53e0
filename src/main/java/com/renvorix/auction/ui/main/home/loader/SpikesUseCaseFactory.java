/*
 * Supplies SpikesUseCase instances from three injected providers in the Dagger Factory form.
 * create only keeps the providers. Each get call resolves all three and passes them to
 * newInstance, which calls the constructor, so every get returns a separate use case.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

public final class SpikesUseCaseFactory implements Factory<SpikesUseCase> {
    /**
     * Provides the TaskExecutor passed as the first constructor argument.
     */
    private final Provider<TaskExecutor> apiProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    public SpikesUseCaseFactory(
            Provider<TaskExecutor> apiProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    /**
     * Wraps the providers only; resolution waits until get is called.
     */
    public static SpikesUseCaseFactory create(
            Provider<TaskExecutor> apiProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
        return new SpikesUseCaseFactory(apiProvider, schedulerProvider, homeRepositoryProvider);
    }

    /**
     * Builds from already resolved dependencies; the order follows the SpikesUseCase constructor.
     */
    public static SpikesUseCase newInstance(TaskExecutor api, SchedulerProvider schedulerProvider,
                                            HomeRepository homeRepository) {
        return new SpikesUseCase(api, schedulerProvider, homeRepository);
    }

    @Override
    public SpikesUseCase get() {
        return newInstance(apiProvider.get(), schedulerProvider.get(), homeRepositoryProvider.get());
    }
}
