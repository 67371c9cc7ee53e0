package com.renvorix.auction.ui.account.request;

import androidx.annotation.H;

import app.core.arch.config.tracking.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseCompletableCall;

import com.renvorix.auction.ui.account.data.AccountRepository;

import d.a.c_2;

import javax.inject.Inject;

/**
 * Completable call: it reports only completion or error, never a value.
 */
@PageTrack
public class SendCodeUseCase extends BaseCompletableCall<SendCodeUseCase.SendCodeParams> {


    private final AccountRepository repository;

    @Inject
    public SendCodeUseCase(@H TaskExecutor threadExecutor, @H SchedulerProvider postExecutionThread,
                           @H AccountRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected c_2 createSingle(SendCodeParams params) {
        // Only the phone is sent, through fetchByUrl. A null params throws NullPointerException
        // here.
        return this.repository.fetchByUrl(params.getPhone());
    }

    /**
     * phone stays null until set.
     */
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
