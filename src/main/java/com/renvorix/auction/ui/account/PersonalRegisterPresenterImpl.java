/*
 * Presenter for personal registration. It uploads photos and submits profile fields through two
 * use cases. Each request gets a new callback that reports to the attached view through the
 * package-private view field. Both photo entry points share one internal method and differ only in
 * the boolean they pass.
 */
package com.renvorix.auction.ui.account;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.account.RegisterContract.PersonalRegisterPresenter;
import com.renvorix.auction.ui.account.RegisterContract.PersonalRegisterView;
import com.renvorix.auction.ui.account.request.UpdateProfileUseCase;
import com.renvorix.auction.ui.account.request.UpdateProfileUseCase.UpdateProfileParams;
import com.renvorix.auction.ui.account.request.UploadAvatarUseCase;
import com.renvorix.auction.ui.account.request.UploadAvatarUseCase.UploadAvatarParams;

import androidx.annotation.NonNull;

import java.io.File;

import javax.inject.Inject;

@PageTrack
public class PersonalRegisterPresenterImpl implements PersonalRegisterPresenter {
    private final UploadAvatarUseCase uploadUseCase;
    private final UpdateProfileUseCase personalRegisterUseCase;
    PersonalRegisterView view;

    @Inject
    public PersonalRegisterPresenterImpl(@NonNull UploadAvatarUseCase uploadUseCase, @NonNull UpdateProfileUseCase personalRegisterUseCase) {
        this.uploadUseCase = uploadUseCase;
        this.personalRegisterUseCase = personalRegisterUseCase;
    }

    @Override
    public void uploadPhoto(@NonNull File file) {
        // Passes true. uploadPhotoSilently passes false, and the value only reaches
        // UploadCallback.
        uploadPhotoInternal(file, true);
    }

    @Override
    public void uploadPhotoSilently(@NonNull File file) {
        uploadPhotoInternal(file, false);
    }

    /**
     * A new UploadCallback is built per upload and carries its own flag, so two uploads in flight
     * keep separate values.
     */
    private void uploadPhotoInternal(@NonNull File file, boolean isFrontCard) {
        UploadAvatarParams params = new UploadAvatarParams();
        params.setAvatarFile(file);
        uploadUseCase.execute(params, new UploadCallback(this, isFrontCard));
    }

    @Override
    public void registerPersonal(@NonNull String address, @NonNull String birthday, @NonNull String gender, @NonNull String nickname) {
        // The four strings are copied into UpdateProfileParams by setter name, using the parameter
        // order declared here.
        UpdateProfileParams params = new UpdateProfileParams();
        params.setAddress(address);
        params.setBirthday(birthday);
        params.setGender(gender);
        params.setNickname(nickname);
        personalRegisterUseCase.execute(params, new PersonalRegisterCallback(this));
    }

    @Override
    public void attachView(PersonalRegisterView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // Both use cases are cancelled before the view reference is cleared.
        uploadUseCase.cancel();
        personalRegisterUseCase.cancel();
        this.view = null;
    }
}
