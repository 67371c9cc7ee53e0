/*
 * Builds the change-password request. ChangePasswordParams carries a token plus the old and new
 * passwords, and createFlowable passes them to AccountRepository.updateCompanyInfo, which returns
 * a Single<Void>. The task executor and scheduler provider go straight to the BaseFlowableCall
 * constructor. This class only supplies the Single through the overridden createFlowable.
 */
package com.renvorix.auction.ui.account.request;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.account.data.AccountRepository;

import io.reactivex.Single;

import javax.inject.Inject;

@PageTrack
public class ChangePasswordUseCase extends BaseFlowableCall<ChangePasswordUseCase.ChangePasswordParams, Void> {

    /**
     * Only dependency beyond the base class, and the sole source of the request.
     */
    private final AccountRepository repository;

    @Inject
    public ChangePasswordUseCase(@NonNull TaskExecutor threadExecutor, @NonNull SchedulerProvider postExecutionThread,
                                @NonNull AccountRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Single<Void> createFlowable(ChangePasswordParams params) {
        // Arguments go in the order token, old password, new password. A field whose setter was
        // never called is passed as null.
        return this.repository.updateCompanyInfo(params.getToken(), params.getOldPassword(), params.getNewPassword());
    }

    /**
     * Plain mutable holder with no checks; all three setters should be called before the use case
     * is run.
     */
    public static final class ChangePasswordParams {
        /** 新密码 */
        private String newPassword;
        /** token */
        private String token;
        /** oldPassword */
        private String oldPassword;

        public String getNewPassword() {
            return newPassword;
        }

        public String getToken() {
            return token;
        }

        public String getOldPassword() {
            return oldPassword;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setOldPassword(String oldPassword) {
            this.oldPassword = oldPassword;
        }
    }
}
