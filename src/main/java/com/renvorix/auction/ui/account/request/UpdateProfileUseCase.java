/*
 * Sends edited profile fields to the server. UpdateProfileParams holds nickname, gender, birthday
 * and address, all as plain Strings. createFlowable passes them to
 * AccountRepository.updatePersonalCardInfo, which returns a Single<Void>. The executor and
 * scheduler provider are handed to the BaseFlowableCall constructor. No field is checked or
 * formatted here, so a birthday string reaches the repository exactly as set.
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
public class UpdateProfileUseCase extends BaseFlowableCall<UpdateProfileUseCase.UpdateProfileParams, Void> {

    private final AccountRepository repository;

    @Inject
    public UpdateProfileUseCase(@NonNull TaskExecutor threadExecutor, @NonNull SchedulerProvider postExecutionThread,
                                 @NonNull AccountRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Single<Void> createFlowable(UpdateProfileParams params) {
        // Argument order is address, birthday, gender, nickname, the reverse of the field order.
        // All four are Strings, so swapping two of them would still compile.
        return this.repository.updatePersonalCardInfo(params.getAddress(), params.getBirthday(),
                params.getGender(), params.getNickname());
    }

    /**
     * Mutable holder; any field whose setter was not called stays null and is passed as null.
     */
    public static final class UpdateProfileParams {
        /** 昵称 */
        private String nickname;
        /** 性别 */
        private String gender;
        /**
         * 出生日期
         */
        private String birthday;
        /** 收货地址 */
        private String address;

        public String getNickname() {
            return nickname;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
