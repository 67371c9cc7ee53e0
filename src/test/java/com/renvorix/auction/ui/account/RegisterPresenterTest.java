/*
 * Drives the enterprise and personal register presenters against the stub backend through a
 * RecordingView and asserts the exact call sequence of each action. The enterprise case uploads a
 * licence, registers with the URL the upload returned and checks the user stored on the server.
 * The personal case logs out first and checks that both register and upload send the view to
 * login.
 */
package com.renvorix.auction.ui.account;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.account.data.UserInfoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10 registration and J12 the expired session, through the register presenters. */
@RunWith(RobolectricTestRunner.class)
public class RegisterPresenterTest {

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
    }

    @Test
    public void j10EnterpriseRegistrationStoresTheLicenceAndTheNextLoginGoesOn() throws Exception {
        Accounts.loginAs("13900000101");
        RecordingView view = new RecordingView();
        EnterpriseRegisterPresenterImpl presenter = Accounts.enterprise(view);

        presenter.uploadEnterpriseFile(Accounts.photo("licence"));
        // A successful upload shows only showUploadEnded, and through showLicenseUrl it leaves the
        // URL in view.licenseUrl for the register call.
        assertEquals(asList("showUploadEnded"), view.calls);
        // Cleared so the next assertion sees only the calls made by registration.
        view.calls.clear();
        presenter.registerEnterprise("示范商贸有限公司", "91110000MA01ABCD2X", view.licenseUrl);

        assertEquals(asList("showLoading", "hideLoading", "toast 上传资料成功", "finishPage"), view.calls);
        UserInfoEntity.UserBean user = Accounts.serverUser();
        // After enterprise registration the stored user type is 2.
        assertEquals(2, user.getUserType());
        assertEquals("示范商贸有限公司", user.getCompanyName());
        assertEquals("91110000MA01ABCD2X", user.getUnifySocialCreditCode());
        assertEquals(view.licenseUrl, user.getBusyLicense());

        // the account has its role now: no role choice after the next login
        assertEquals(asList("showLoading", "hideLoading", "onAccountVerified"), Accounts.loginAs("13900000101").calls);
    }

    @Test
    public void j12ExpiredSessionSendsTheRegisterScreenToLogin() throws Exception {
        Accounts.loginAs("13900000121");
        AppHarness.accounts().logout();
        RecordingView view = new RecordingView();
        PersonalRegisterPresenterImpl presenter = Accounts.personal(view);

        presenter.registerPersonal("李四", "110101199003071234", "front", "back");
        assertEquals(asList("showLoading", "hideLoading", "toast 请登录", "navigateToLogin"), view.calls);

        view.calls.clear();
        // The upload path toasts a different text from register and shows no loading before it.
        presenter.uploadPhoto(Accounts.photo("front"));
        assertEquals(asList("toast 请重新登录", "navigateToLogin"), view.calls);
    }
}
