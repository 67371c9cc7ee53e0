/*
 * Dagger factory for CommandLoader. It holds providers for the task executor, scheduler and
 * announcement repository, and each get() resolves all three and constructs a new loader through
 * newInstance.
 */
package com.renvorix.auction.ui.main.usecase;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import com.renvorix.auction.ui.main.data.AnnouncementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommandLoaderFactory implements Factory<CommandLoader> {

    private final Provider<TaskExecutor> threadExecutor;

    private final Provider<SchedulerProvider> postExecutionThread;

    private final Provider<AnnouncementRepository> repository;

    /**
     * Only keeps the providers. Nothing is resolved until get() runs.
     */
    public CommandLoaderFactory(
            Provider<TaskExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> postExecutionThreadProvider,
            Provider<AnnouncementRepository> repositoryProvider) {
        this.threadExecutor = threadExecutorProvider;
        this.postExecutionThread = postExecutionThreadProvider;
        this.repository = repositoryProvider;
    }

    /**
     * Static entry point that wraps the three providers in a new factory, keeping the
     * constructor's parameter order.
     */
    public static CommandLoaderFactory create(
            Provider<TaskExecutor> threadExecutorProvider,
            Provider<SchedulerProvider> postExecutionThreadProvider,
            Provider<AnnouncementRepository> repositoryProvider) {
        return new CommandLoaderFactory(
                threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    /**
     * Builds a CommandLoader from already-resolved values and bypasses the stored providers.
     */
    public static CommandLoader newInstance(
            TaskExecutor threadExecutor,
            SchedulerProvider postExecutionThread,
            AnnouncementRepository repository) {
        return new CommandLoader(threadExecutor, postExecutionThread, repository);
    }

    /**
     * Returns a separate CommandLoader on every call and resolves each provider once per call.
     */
    @Override
    public CommandLoader get() {
        return newInstance(
                threadExecutor.get(), postExecutionThread.get(), repository.get());
    }
}
