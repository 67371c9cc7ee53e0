package com.renvorix.auction.ui.account.request;

import androidx.annotation.H;

import app.core.arch.config.tracking.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.data.UserInfoEntity;

import d.a.L;

import javax.inject.Inject;

/**
 * Flowable call yielding the UserInfoEntity emitted by the repository's loginByPhone.
 */
@PageTrack
public class UserInfoUseCase extends BaseFlowableCall<UserInfoUseCase.UserInfoParams, UserInfoEntity> {

    private final AccountRepository repository;

    @Inject
    public UserInfoUseCase(@H TaskExecutor threadExecutor, @H SchedulerProvider postExecutionThread,
                           @H AccountRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected L<UserInfoEntity> createObservable(UserInfoParams params) {
        // Account, password and rememberMe are passed in that order. A null params throws
        // NullPointerException here.
        return this.repository.loginByPhone(params.getAccount(), params.getPassword(), params.getRememberMe());
    }

    /**
     * Unset account and password stay null, and rememberMe defaults to false.
     */
    public static final class UserInfoParams {
        private String account;
        private String password;
        /** remember_me */
        private boolean rememberMe;

        public String getAccount() {
            return account;
        }

        public String getPassword() {
            return password;
        }

        public boolean getRememberMe() {
            return rememberMe;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setRememberMe(boolean rememberMe) {
            this.rememberMe = rememberMe;
        }
    }
}
