/*
 * Presenter for enterprise registration. It sends a picked file through the upload use case and
 * the form values through the registration use case. Each request gets a new callback object that
 * reports back to the attached view. The view field is package-private so those callbacks, in the
 * same package, can read it when they fire.
 */
package com.renvorix.auction.ui.account;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.account.RegisterContract.EnterpriseRegisterPresenter;
import com.renvorix.auction.ui.account.RegisterContract.EnterpriseRegisterView;
import com.renvorix.auction.ui.account.request.ChangePasswordUseCase;
import com.renvorix.auction.ui.account.request.ChangePasswordUseCase.ChangePasswordParams;
import com.renvorix.auction.ui.account.request.UploadAvatarUseCase;
import com.renvorix.auction.ui.account.request.UploadAvatarUseCase.UploadAvatarParams;

import androidx.annotation.NonNull;

import java.io.File;

import javax.inject.Inject;

@PageTrack
public class EnterpriseRegisterPresenterImpl implements EnterpriseRegisterPresenter {
    private final UploadAvatarUseCase uploadUseCase;
    private final ChangePasswordUseCase registerUseCase;
    EnterpriseRegisterView view;

    @Inject
    public EnterpriseRegisterPresenterImpl(@NonNull UploadAvatarUseCase uploadUseCase, @NonNull ChangePasswordUseCase registerUseCase) {
        this.uploadUseCase = uploadUseCase;
        this.registerUseCase = registerUseCase;
    }

    @Override
    public void uploadEnterpriseFile(@NonNull File file) {
        UploadAvatarParams params = new UploadAvatarParams();
        params.setAvatarFile(file);
        // A new EnterpriseUploadCallback is made for every upload, holding this presenter.
        uploadUseCase.execute(params, new EnterpriseUploadCallback(this));
    }

    @Override
    public void registerEnterprise(@NonNull String companyName, @NonNull String licenseNum, @NonNull String licenseUrl) {
        // The three form values travel in a ChangePasswordParams: companyName in the token slot,
        // licenseNum as the old password, and licenseUrl as the new password.
        ChangePasswordParams params = new ChangePasswordParams();
        params.setToken(companyName);
        params.setOldPassword(licenseNum);
        params.setNewPassword(licenseUrl);
        registerUseCase.execute(params, new EnterpriseRegisterCallback(this));
    }

    @Override
    public void attachView(EnterpriseRegisterView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // Both use cases are cancelled first, and only then is the view cleared. The callbacks
        // read presenter.view whenever they fire.
        uploadUseCase.cancel();
        registerUseCase.cancel();
        this.view = null;
    }
}
