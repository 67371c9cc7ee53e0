/*
 * Requests a verification code for a phone number. SendCodeParams holds only the phone, and
 * createCompletable passes it to AccountRepository.fetchByUrl. The result is a Completable, so
 * callers learn only success or failure, with no value.
 */
package com.renvorix.auction.ui.account.request;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseCompletableCall;

import com.renvorix.auction.ui.account.data.AccountRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

@PageTrack
public class SendCodeUseCase extends BaseCompletableCall<SendCodeUseCase.SendCodeParams> {


    private final AccountRepository repository;

    @Inject
    public SendCodeUseCase(@NonNull TaskExecutor threadExecutor, @NonNull SchedulerProvider postExecutionThread,
                           @NonNull AccountRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Completable createCompletable(SendCodeParams params) {
        // The phone string is forwarded unchanged, and it is null if setPhone was never called.
        return this.repository.fetchByUrl(params.getPhone());
    }

    public static final class SendCodeParams {
        /** 手机号码 */
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
