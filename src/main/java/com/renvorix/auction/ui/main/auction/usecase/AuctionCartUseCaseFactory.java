/*
 * Dagger factory for AuctionCartUseCase that holds one Provider for each of its five dependencies:
 * the task executor, the post-execution scheduler, the auction repository, the account repository
 * and the AccountManager cache. No provider is touched until get() runs, so building the factory
 * has no side effects on those dependencies.
 */
package com.renvorix.auction.ui.main.auction.usecase;

import dagger.internal.Factory;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.main.auction.data.AuctionRepository;

import javax.inject.Provider;

public final class AuctionCartUseCaseFactory implements Factory<AuctionCartUseCase> {
    private final Provider<TaskExecutor> scheduler;

    private final Provider<SchedulerProvider> postExecutionThread;

    private final Provider<AuctionRepository> repository;

    private final Provider<AccountRepository> userRepository;

    private final Provider<AccountManager> userInfoCache;

    public AuctionCartUseCaseFactory(
            Provider<TaskExecutor> scheduler,
            Provider<SchedulerProvider> postExecutionThread,
            Provider<AuctionRepository> repository,
            Provider<AccountRepository> userRepository,
            Provider<AccountManager> userInfoCache) {

        this.scheduler = scheduler;
        this.postExecutionThread = postExecutionThread;
        this.repository = repository;
        this.userRepository = userRepository;
        this.userInfoCache = userInfoCache;
    }

    /**
     * Resolves each provider once per call and builds a new use case. Whether the repositories or
     * the cache are shared between use cases depends on the providers' own scoping, not on this
     * factory.
     */
    @Override
    public AuctionCartUseCase get() {
        return new AuctionCartUseCase(
                scheduler.get(),
                postExecutionThread.get(),
                repository.get(),
                userRepository.get(),
                userInfoCache.get());
    }

    /**
     * Wraps the five providers in a new factory, in the same order the constructor takes them;
     * nothing is resolved here.
     */
    public static AuctionCartUseCaseFactory create(
            Provider<TaskExecutor> scheduler,
            Provider<SchedulerProvider> postExecutionThread,
            Provider<AuctionRepository> repository,
            Provider<AccountRepository> userRepository,
            Provider<AccountManager> userInfoCache) {

        return new AuctionCartUseCaseFactory(
                scheduler, postExecutionThread, repository, userRepository, userInfoCache);
    }

    /**
     * Builds the use case directly from resolved dependencies in constructor order, with no
     * providers involved, so the caller owns the choice of every instance passed in.
     */
    public static AuctionCartUseCase newInstance(
            TaskExecutor scheduler,
            SchedulerProvider postExecutionThread,
            AuctionRepository repository,
            AccountRepository userRepository,
            AccountManager userInfoCache) {

        return new AuctionCartUseCase(
                scheduler, postExecutionThread, repository, userRepository, userInfoCache);
    }
}
