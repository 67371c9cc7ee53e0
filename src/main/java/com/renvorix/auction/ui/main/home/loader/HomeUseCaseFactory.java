/*
 * Supplies HomeUseCase instances from five injected providers in the Dagger Factory form. create
 * just stores the providers. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the constructor, so every get yields a fresh use case. Whatever the
 * instances share comes only from what the providers return.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

public final class HomeUseCaseFactory implements Factory<HomeUseCase> {
    /**
     * Supplies the TaskExecutor passed first to the constructor.
     */
    private final Provider<TaskExecutor> apiProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    /**
     * Feeds the AccountRepository whose getUserInfo call must succeed before HomeUseCase loads any
     * page.
     */
    private final Provider<AccountRepository> userInfoStoreProvider;

    /**
     * Feeds the AccountManager session that HomeUseCase updates with the audit status.
     */
    private final Provider<AccountManager> userSessionProvider;

    public HomeUseCaseFactory(
            Provider<TaskExecutor> apiProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<AccountRepository> userInfoStoreProvider,
            Provider<AccountManager> userSessionProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.userInfoStoreProvider = userInfoStoreProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Only wraps the five providers; nothing is resolved at this point.
     */
    public static HomeUseCaseFactory create(
            Provider<TaskExecutor> apiProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<AccountRepository> userInfoStoreProvider,
            Provider<AccountManager> userSessionProvider) {
        return new HomeUseCaseFactory(apiProvider, schedulerProvider, homeRepositoryProvider,
                userInfoStoreProvider, userSessionProvider);
    }

    /**
     * The argument order mirrors the HomeUseCase constructor, with the two account dependencies
     * after the repository.
     */
    public static HomeUseCase newInstance(TaskExecutor api, SchedulerProvider schedulerProvider,
                                          HomeRepository homeRepository,
                                          AccountRepository userInfoStore,
                                          AccountManager userSession) {
        return new HomeUseCase(api, schedulerProvider, homeRepository, userInfoStore, userSession);
    }

    @Override
    public HomeUseCase get() {
        return newInstance(apiProvider.get(), schedulerProvider.get(), homeRepositoryProvider.get(),
                userInfoStoreProvider.get(), userSessionProvider.get());
    }
}
