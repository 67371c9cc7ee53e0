/*
 * Feeds SpikesGroupPollUseCase into the Dagger graph. The factory keeps three providers, for the
 * background executor, the scheduler provider and the home repository. On each get() it asks every
 * provider for a value and passes them straight to newInstance, which calls the use case
 * constructor. It holds no use case and no cache, so two lookups give two distinct objects.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

/**
 * Builds a SpikesGroupPollUseCase from three providers. Each get() creates a fresh use case
 * instead of reusing one.
 */
public final class SpikesGroupPollUseCaseFactory implements Factory<SpikesGroupPollUseCase> {
    /**
     * The three providers are stored unresolved; nothing is fetched from them until get() runs.
     */
    private final Provider<TaskExecutor> threadExecutorProvider;
    private final Provider<SchedulerProvider> postExecutionThreadProvider;
    private final Provider<HomeRepository> repositoryProvider;

    public SpikesGroupPollUseCaseFactory(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Gives the same object the constructor would, taking the providers in the same order.
     */
    public static SpikesGroupPollUseCaseFactory create(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
        return new SpikesGroupPollUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    /**
     * Argument order must match the SpikesGroupPollUseCase constructor: executor, scheduler
     * provider, repository.
     */
    public static SpikesGroupPollUseCase newInstance(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread, HomeRepository repository) {
        return new SpikesGroupPollUseCase(threadExecutor, postExecutionThread, repository);
    }

    @Override
    public SpikesGroupPollUseCase get() {
        // Reads the providers in argument order, so an exception from one leaves the later ones
        // unread and no use case is built.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    }
}
