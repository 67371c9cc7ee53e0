/*
 * A Dagger Factory for CouponListUseCase. create wraps three Providers, and get() pulls one value
 * from each to build the use case. newInstance builds the same thing from objects that are already
 * resolved.
 */
package com.renvorix.auction.ui.coupon.usecase;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import com.renvorix.auction.ui.coupon.data.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The arguments are passed in the order TaskExecutor, SchedulerProvider, CouponRepository. This
 * matches the CouponListUseCase constructor, whatever the provider field names suggest.
 */
public final class CouponListUseCaseFactory implements Factory<CouponListUseCase> {
    private final Provider<TaskExecutor> postExecutionThreadProvider;
    private final Provider<SchedulerProvider> threadExecutorProvider;
    private final Provider<CouponRepository> repositoryProvider;


    public CouponListUseCaseFactory(Provider<TaskExecutor> postExecutionThreadProvider,
                                    Provider<SchedulerProvider> threadExecutorProvider,
                                    Provider<CouponRepository> repositoryProvider ) {
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CouponListUseCaseFactory create(Provider<TaskExecutor> postExecutionThreadProvider,
                                                 Provider<SchedulerProvider> threadExecutorProvider,
                                                 Provider<CouponRepository> repositoryProvider ) {
        return new CouponListUseCaseFactory(postExecutionThreadProvider, threadExecutorProvider, repositoryProvider );
    }

    public static CouponListUseCase newInstance(TaskExecutor postExecutionThread,
                                               SchedulerProvider threadExecutor, CouponRepository repository ) {
        return new CouponListUseCase( postExecutionThread, threadExecutor, repository);
    }

    @Override
    public CouponListUseCase get() {
        // Each call queries every Provider again and returns a new use case. Nothing is cached
        // here, so any sharing of instances depends on the Providers passed in.
        return new CouponListUseCase(postExecutionThreadProvider.get(),
                threadExecutorProvider.get(), repositoryProvider.get());
    }
}
