/*
 * MVP contract for the registration screens. A shared RegisterView declares loading, toast, login
 * navigation, page finish, next step and upload-ended calls. The enterprise and personal pairs
 * extend it: each view adds methods to show uploaded URLs, and each presenter declares upload and
 * submit requests.
 */
package com.renvorix.auction.ui.account;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvorix.framekit.base.MvpContract;

import java.io.File;

public interface RegisterContract {


    interface RegisterView extends MvpContract.View {

        void showLoading();

        void hideLoading();

        void navigateToLogin();

        void showToast(@Nullable String message);

        void finishPage();

        void showNextStep();

        void showUploadEnded();
    }

    interface EnterpriseRegisterView extends RegisterView {

        /**
         * Called by EnterpriseUploadCallback with the string returned by a successful upload.
         */
        void showLicenseUrl(@NonNull String licenseUrl);
    }

    interface EnterpriseRegisterPresenter extends MvpContract.Presenter<EnterpriseRegisterView> {

        void uploadEnterpriseFile(@NonNull File file);

        void registerEnterprise(@NonNull String companyName, @NonNull String licenseNum, @NonNull String licenseUrl);
    }

    interface PersonalRegisterView extends RegisterView {

        void showAvatarUrl(@NonNull String avatarUrl);

        void showCardPhotoUrl(@NonNull String cardUrl);
    }

    interface PersonalRegisterPresenter extends MvpContract.Presenter<PersonalRegisterView> {

        void uploadPhoto(@NonNull File file);

        /**
         * Arguments are positional. PersonalRegisterPresenterImpl receives them in the order
         * address, birthday, gender, nickname.
         */
        void registerPersonal(@NonNull String name, @NonNull String birthday, @NonNull String address, @NonNull String avatarUrl);

        void uploadPhotoSilently(@NonNull File file);
    }
}
