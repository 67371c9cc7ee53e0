/*
 * Dagger factory for AuctionBidListUseCase that stores the executor, scheduler and repository
 * providers and resolves them only inside get(). Each get() call therefore builds a new use case.
 */
package com.renvorix.auction.ui.main.auction.usecase;

import dagger.internal.Factory;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import com.renvorix.auction.ui.main.auction.data.AuctionRepository;

import javax.inject.Provider;

public final class AuctionBidListUseCaseFactory implements Factory<AuctionBidListUseCase> {
    private final Provider<TaskExecutor> scheduler;

    private final Provider<SchedulerProvider> postExecutionThread;

    private final Provider<AuctionRepository> repository;

    public AuctionBidListUseCaseFactory(
            Provider<TaskExecutor> scheduler,
            Provider<SchedulerProvider> postExecutionThread,
            Provider<AuctionRepository> repository) {

        this.scheduler = scheduler;
        this.postExecutionThread = postExecutionThread;
        this.repository = repository;
    }

    /**
     * Calls each provider once per invocation; whether instances are shared depends on how the
     * providers are scoped.
     */
    @Override
    public AuctionBidListUseCase get() {
        return new AuctionBidListUseCase(
                scheduler.get(), postExecutionThread.get(), repository.get());
    }

    /**
     * Wraps the three providers in a new factory; nothing is resolved here.
     */
    public static AuctionBidListUseCaseFactory create(
            Provider<TaskExecutor> scheduler,
            Provider<SchedulerProvider> postExecutionThread,
            Provider<AuctionRepository> repository) {

        return new AuctionBidListUseCaseFactory(scheduler, postExecutionThread, repository);
    }

    /**
     * Builds the use case from already-resolved dependencies in constructor order, bypassing the
     * providers.
     */
    public static AuctionBidListUseCase newInstance(
            TaskExecutor scheduler, SchedulerProvider postExecutionThread, AuctionRepository repository) {

        return new AuctionBidListUseCase(scheduler, postExecutionThread, repository);
    }
}
