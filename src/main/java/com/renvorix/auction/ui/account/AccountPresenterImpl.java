/*
 * Presenter whose checkVersion sends an empty SendCodeParams request through SendCodeUseCase and
 * passes the outcome to UpdateCallback. That callback reads this presenter's userRepository and
 * view fields directly. attachView must therefore come before checkVersion. detach cancels the use
 * case and drops the view.
 */
package com.renvorix.auction.ui.account;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.account.request.SendCodeUseCase;

import javax.inject.Inject;

/**
 * 账户表示层实现
 */
@PageTrack
public class AccountPresenterImpl implements AccountContract.UpdatePresenter {

    /**
     * Runs the request in checkVersion and is cancelled in detach.
     */
    private final SendCodeUseCase requestManager;
    final AccountManager userRepository;
    AccountContract.UpdateView view;

    /**
     * 构造函数
     *
     * @param requestManager
     * @param userRepository
     */
    @Inject
    public AccountPresenterImpl(@androidx.annotation.NonNull SendCodeUseCase requestManager, @androidx.annotation.NonNull AccountManager userRepository) {
        this.requestManager = requestManager;
        this.userRepository = userRepository;
    }

    @Override
    public void checkVersion() {
        SendCodeUseCase.SendCodeParams params = new SendCodeUseCase.SendCodeParams();
        requestManager.execute(params, new UpdateCallback(this));
    }

    @Override
    public void detach() {
        requestManager.cancel();
        view = null;
    }

    @Override
    public void attachView(AccountContract.UpdateView view) {
        this.view = view;
    }
}
