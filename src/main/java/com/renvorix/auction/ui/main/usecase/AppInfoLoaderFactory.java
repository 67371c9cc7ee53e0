/*
 * Dagger factory for AppInfoLoader. It holds providers for the task executor, scheduler and
 * version repository, and every get() resolves all three and constructs a separate loader through
 * newInstance.
 */
package com.renvorix.auction.ui.main.usecase;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import com.renvorix.auction.ui.main.data.AppVersionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoLoaderFactory implements Factory<AppInfoLoader> {

    private final Provider<TaskExecutor> threadExecutor;

    private final Provider<SchedulerProvider> postExecutionThread;

    private final Provider<AppVersionRepository> repository;

    /**
     * Only stores the three providers. None of them is invoked before get().
     */
    public AppInfoLoaderFactory(
            Provider<TaskExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> postExecutionThreadProvider,
            Provider<AppVersionRepository> repositoryProvider) {
        this.threadExecutor = threadExecutorProvider;
        this.postExecutionThread = postExecutionThreadProvider;
        this.repository = repositoryProvider;
    }

    /**
     * Static entry point that builds the factory from the same three providers, in constructor
     * order.
     */
    public static AppInfoLoaderFactory create(
            Provider<TaskExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> postExecutionThreadProvider,
            Provider<AppVersionRepository> repositoryProvider) {
        return new AppInfoLoaderFactory(
                threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    /**
     * Constructs a loader from already-resolved values without using the factory's providers.
     */
    public static AppInfoLoader newInstance(
            TaskExecutor threadExecutor,
            SchedulerProvider postExecutionThread,
            AppVersionRepository repository) {
        return new AppInfoLoader(threadExecutor, postExecutionThread, repository);
    }

    /**
     * Not cached: each call resolves all three providers and returns a new AppInfoLoader.
     */
    @Override
    public AppInfoLoader get() {
        return newInstance(
                threadExecutor.get(), postExecutionThread.get(), repository.get());
    }
}
