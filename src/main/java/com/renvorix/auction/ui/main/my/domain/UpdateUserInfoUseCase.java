package com.renvorix.auction.ui.main.my.domain;

import androidx.annotation.NonNull;

import app.executor.i_2;
import app.executor.j_2;
import app.network.base.f_2;
import b.a.a.b.b.a_2;

import com.renvorix.auction.ui.main.my.data.UserInfoRepository;

import d.a.L;

import javax.inject.Inject;

/**
 * Passes both executors to the superclass. Subclass work is limited to building the repository
 * request.
 */
@a_2
public class UpdateUserInfoUseCase extends f_2<UpdateUserInfoUseCase.UpdateUserInfoParams, Void> {
    private final UserInfoRepository repository;

    @Inject
    public UpdateUserInfoUseCase(@NonNull j_2 threadExecutor, @NonNull i_2 postExecutionThread,
                                 @NonNull UserInfoRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }


    // Builds the update request from the given parameters.
    @Override
    protected L<Void> a(UpdateUserInfoParams params) {
        // Fields are read in the repository's order (name, nickname, userId, userType, cardNo,
        // companyName), which differs from the field order in UpdateUserInfoParams.
        return repository.updateUserInfo(
                params.getName(),
                params.getNickName(),
                params.getUserId(),
                params.getUserType(),
                params.getCardNo(),
                params.getCompanyName());
    }

    /**
     * Mutable holder with no validation. Unset strings stay null and an unset userId or userType
     * stays 0, and the repository receives them as they are.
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
