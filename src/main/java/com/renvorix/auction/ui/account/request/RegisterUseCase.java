/*
 * Builds the registration request. RegisterParams holds a phone number, a verification code and a
 * short type, and createFlowable hands them to AccountRepository.sendSmsCode, which returns a
 * Single<Void>. The task executor and scheduler provider are passed unchanged to the
 * BaseFlowableCall constructor.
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
public class RegisterUseCase extends BaseFlowableCall<RegisterUseCase.RegisterParams, Void> {

    private final AccountRepository repository;

    @Inject
    public RegisterUseCase(@NonNull TaskExecutor threadExecutor, @NonNull SchedulerProvider postExecutionThread,
                           @NonNull AccountRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Single<Void> createFlowable(RegisterParams params) {
        // Argument order is phone, code, type, which is not the order the fields are declared in;
        // unset Strings are passed as null.
        return this.repository.sendSmsCode(params.getPhone(), params.getCode(),params.getType());
    }

    public static final class RegisterParams {
        /**
         * Primitive short, so it is 0 when setType was never called.
         */
        private short type;
        /** 用于保存验证码 */
        private String code;
        /**
         * 用于保存手机号
         */
        private String phone;

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public String getCode() {
            return code;
        }

        public short getType() {
            return type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setType(short type) {
            this.type = type;
        }
    }
}
