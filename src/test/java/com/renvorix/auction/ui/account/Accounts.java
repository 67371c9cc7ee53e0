/*
 * Builds each account presenter by hand from the same use cases. Every use case gets the INLINE
 * and TRAMPOLINE schedulers and the stub server's accounts service. Tests create a RecordingView,
 * obtain a presenter from here and call it, then read the view's recorded calls. serverUser reads
 * back what the stub holds, and photo makes a file to upload.
 */
package com.renvorix.auction.ui.account;

import static com.renvorix.auction.StubBackend.INLINE;
import static com.renvorix.auction.StubBackend.TRAMPOLINE;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.account.data.UserInfoEntity;
import com.renvorix.auction.ui.account.request.ChangePasswordUseCase;
import com.renvorix.auction.ui.account.request.RegisterUseCase;
import com.renvorix.auction.ui.account.request.UpdateProfileUseCase;
import com.renvorix.auction.ui.account.request.UploadAvatarUseCase;
import com.renvorix.auction.ui.account.request.UserInfoUseCase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The account presenters as the DI graph builds them, over the stub server, use cases run inline. */
final class Accounts {

    /**
     * Not instantiable; only the static helpers are used.
     */
    private Accounts() {
    }

    static LoginPresenterImpl login(RecordingView view) {
        LoginPresenterImpl presenter = new LoginPresenterImpl(
                new UserInfoUseCase(INLINE, TRAMPOLINE, StubBackend.accounts()),
                new RegisterUseCase(INLINE, TRAMPOLINE, StubBackend.accounts()), AppHarness.accounts());
        // The view is attached before the presenter is returned, so presenter callbacks reach it
        // from the first call.
        presenter.attachView(view);
        return presenter;
    }

    /** Logs in through the presenter with the code the server issued; the view's calls are kept. */
    static RecordingView loginAs(String phone) {
        RecordingView view = new RecordingView();
        // Asks the stub to issue a code for this phone and passes the returned code straight to
        // login.
        login(view).login(phone, StubBackend.requestCode(phone));
        return view;
    }

    static PersonalRegisterPresenterImpl personal(RecordingView view) {
        PersonalRegisterPresenterImpl presenter = new PersonalRegisterPresenterImpl(
                new UploadAvatarUseCase(INLINE, TRAMPOLINE, StubBackend.accounts()),
                new UpdateProfileUseCase(INLINE, TRAMPOLINE, StubBackend.accounts()));
        presenter.attachView(view);
        return presenter;
    }

    static EnterpriseRegisterPresenterImpl enterprise(RecordingView view) {
        // Enterprise registration pairs the avatar upload with ChangePasswordUseCase, where the
        // personal flow pairs it with a profile update.
        EnterpriseRegisterPresenterImpl presenter = new EnterpriseRegisterPresenterImpl(
                new UploadAvatarUseCase(INLINE, TRAMPOLINE, StubBackend.accounts()),
                new ChangePasswordUseCase(INLINE, TRAMPOLINE, StubBackend.accounts()));
        presenter.attachView(view);
        return presenter;
    }

    /** The user the server holds for the current session. */
    static UserInfoEntity.UserBean serverUser() {
        // blockingGet waits on the calling thread for the single result and throws if the call
        // fails.
        return StubBackend.accounts().getUserInfo().blockingGet().getUser();
    }

    static File photo(String name) throws IOException {
        // The temp file gets a .jpg suffix and a four-byte body; nothing here deletes it.
        File file = File.createTempFile(name, ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file;
    }
}
