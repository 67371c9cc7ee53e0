/*
 * Dagger factory for AnnouncementLoader. It holds providers for the task executor, scheduler and
 * announcement repository, and each get() resolves all three and builds a new loader through
 * newInstance.
 */
package com.renvorix.auction.ui.main.usecase;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import com.renvorix.auction.ui.main.data.AnnouncementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementLoaderFactory implements Factory<AnnouncementLoader> {

    private final Provider<TaskExecutor> threadExecutor;

    private final Provider<SchedulerProvider> postExecutionThread;

    private final Provider<AnnouncementRepository> repository;

    /**
     * Only stores the providers. Nothing is resolved until get().
     */
    public AnnouncementLoaderFactory(
            Provider<TaskExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> postExecutionThreadProvider,
            Provider<AnnouncementRepository> repositoryProvider) {
        this.threadExecutor = threadExecutorProvider;
        this.postExecutionThread = postExecutionThreadProvider;
        this.repository = repositoryProvider;
    }

    /**
     * Static entry point that wraps the three providers in a new factory, in the same order as the
     * constructor.
     */
    public static AnnouncementLoaderFactory create(
            Provider<TaskExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> postExecutionThreadProvider,
            Provider<AnnouncementRepository> repositoryProvider) {
        return new AnnouncementLoaderFactory(
                threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    /**
     * Builds a loader directly from ready values without touching any provider.
     */
    public static AnnouncementLoader newInstance(
            TaskExecutor threadExecutor,
            SchedulerProvider postExecutionThread,
            AnnouncementRepository repository) {
        return new AnnouncementLoader(threadExecutor, postExecutionThread, repository);
    }

    /**
     * Returns a new AnnouncementLoader on every call and calls each provider's get() once per
     * call.
     */
    @Override
    public AnnouncementLoader get() {
        return newInstance(
                threadExecutor.get(), postExecutionThread.get(), repository.get());
    }

}
