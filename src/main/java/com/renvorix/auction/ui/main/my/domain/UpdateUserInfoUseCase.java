/*
 * Use case that sends a user-info update, built on BaseFlowableCall with UpdateUserInfoParams as
 * input and no result value. The constructor passes the task executor and scheduler provider to
 * the base class. The presenter fills a params object and calls the inherited execute.
 * createFlowable overrides the base class hook that supplies the request and maps the params onto
 * the repository call. Because the request Single is Void-typed, callers learn only whether it
 * succeeded or failed.
 */
package com.renvorix.auction.ui.main.my.domain;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;
import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.main.my.data.UserInfoRepository;

import io.reactivex.Single;

import javax.inject.Inject;

@PageTrack
public class UpdateUserInfoUseCase extends BaseFlowableCall<UpdateUserInfoUseCase.UpdateUserInfoParams, Void> {
    private final UserInfoRepository repository;

    @Inject
    public UpdateUserInfoUseCase(@NonNull TaskExecutor threadExecutor, @NonNull SchedulerProvider postExecutionThread,
                                 @NonNull UserInfoRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }


    // Builds the update request from the given parameters.
    @Override
    protected Single<Void> createFlowable(UpdateUserInfoParams params) {
        // Arguments follow the API's order, which differs from the params' field order: cardNo
        // comes before companyName.
        return repository.updateUserInfo(
                params.getName(),
                params.getNickName(),
                params.getUserId(),
                params.getUserType(),
                params.getCardNo(),
                params.getCompanyName());
    }

    /**
     * Mutable holder with one getter and one setter per field. Nothing here checks the values, so
     * a field left unset reaches the request as null, or as 0 for userId and userType.
     */
    public static final class UpdateUserInfoParams {
        private String name;
        private String cardNo;
        private String nickName;
        private long userId;
        private int userType;
        private String companyName;

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public long getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }
    }
}
