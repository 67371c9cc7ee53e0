/*
 * Performs the account-and-password login. UserInfoParams holds the account, the password and a
 * rememberMe flag, and createFlowable passes them to AccountRepository.loginByPhone. The resulting
 * Single emits a UserInfoEntity. The executor and scheduler provider go unchanged to the
 * BaseFlowableCall constructor.
 */
package com.renvorix.auction.ui.account.request;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.data.UserInfoEntity;

import io.reactivex.Single;

import javax.inject.Inject;

@PageTrack
public class UserInfoUseCase extends BaseFlowableCall<UserInfoUseCase.UserInfoParams, UserInfoEntity> {

    private final AccountRepository repository;

    @Inject
    public UserInfoUseCase(@NonNull TaskExecutor threadExecutor, @NonNull SchedulerProvider postExecutionThread,
                           @NonNull AccountRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Single<UserInfoEntity> createFlowable(UserInfoParams params) {
        // Arguments are passed as account, password, rememberMe. Unset Strings are passed as null,
        // and an unset flag is passed as false.
        return this.repository.loginByPhone(params.getAccount(), params.getPassword(), params.getRememberMe());
    }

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
