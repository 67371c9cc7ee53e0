/*
 * Presenter that turns a nickname change into an update request for the whole user record.
 * attachView must come before updateNickname, because the UserInfoUpdateCallback it creates reads
 * presenter.view on every event.
 */
package com.renvorix.auction.ui.main.my;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.main.my.domain.UpdateUserInfoUseCase;

import javax.inject.Inject;

@PageTrack
public class MyPresenter implements MyContract.Presenter {
    private final UpdateUserInfoUseCase useCase;
    MyContract.View2 view;

    @Inject
    public MyPresenter(@NonNull UpdateUserInfoUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void detach() {
        // Calls useCase.cancel() before the view is dropped.
        useCase.cancel();
        view = null;
    }

    @Override
    public void attachView(MyContract.View2 view2) {
        this.view = view2;
    }

    @Override
    public void updateNickname(UserInfo userInfo, String newName) {
        // The request resends the full record, so every field except the nickname is copied from
        // userInfo. For a user named A whose nickname is old, calling with new sends name A and
        // nickName new.
        UpdateUserInfoUseCase.UpdateUserInfoParams params = new UpdateUserInfoUseCase.UpdateUserInfoParams();
        params.setName(userInfo.getUserName());
        params.setNickName(newName);
        params.setCompanyName(userInfo.getCompanyName());
        params.setCardNo(userInfo.getCardNum());
        params.setUserId(userInfo.getUserId());
        params.setUserType(userInfo.getUserType());

        useCase.execute(params, new UserInfoUpdateCallback(this));
    }
}
