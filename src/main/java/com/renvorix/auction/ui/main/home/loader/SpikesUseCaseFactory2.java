package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

/**
 * Builds a SpikesUseCase2 from three providers. Each get() creates a fresh use case instead of
 * reusing one.
 */
public final class SpikesUseCaseFactory2 implements Factory<SpikesUseCase2> {
    private final Provider<TaskExecutor> threadExecutorProvider;
    private final Provider<SchedulerProvider> postExecutionThreadProvider;
    private final Provider<HomeRepository> repositoryProvider;

    public SpikesUseCaseFactory2(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static SpikesUseCaseFactory2 create(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
        return new SpikesUseCaseFactory2(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    /**
     * Argument order must match the SpikesUseCase2 constructor: executor, scheduler provider,
     * repository.
     */
    public static SpikesUseCase2 newInstance(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread, HomeRepository repository) {
        return new SpikesUseCase2(threadExecutor, postExecutionThread, repository);
    }

    @Override
    public SpikesUseCase2 get() {
        // Each provider is asked once per call, so any sharing of dependencies is decided by the
        // providers, not here.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    }
}
