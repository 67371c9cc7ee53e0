/*
 * Runs LoginPresenterImpl against a freshly started stub server and checks the exact sequence of
 * view calls. @Before also logs out through the harness's AccountManager, so each test starts with
 * no stored session.
 */
package com.renvorix.auction.ui.account;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J06/J07 through LoginContract.Presenter. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    private AccountManager accountManager;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        accountManager = AppHarness.accounts();
        accountManager.logout();
    }

    @Test
    public void j06WrongCodeShowsTheServersMessageAndStoresNoSession() {
        // A code is issued for the phone first, so the login below fails on a wrong value rather
        // than on a missing one.
        StubBackend.requestCode("13900000062");
        RecordingView view = new RecordingView();
        Accounts.login(view).login("13900000062", "000000x");

        // Loading is shown and hidden before the refusal message is toasted, and no session is
        // stored.
        assertEquals(asList("showLoading", "hideLoading", "toast 验证码错误或已过期"), view.calls);
        assertFalse(accountManager.isLoggedIn());
    }

    @Test
    public void j07SentCodeStartsTheCountdownAndARefusalGivesTheButtonBack() {
        RecordingView view = new RecordingView();
        LoginPresenterImpl presenter = Accounts.login(view);

        // With a non-empty captcha token the button is disabled, then the countdown starts.
        presenter.sendCode("13900000063", "captcha-validate-token");
        assertEquals(asList("disableCodeButton", "startCountdown"), view.calls);

        // Clearing the list makes the next assertion cover only the second send.
        view.calls.clear();
        // An empty token is refused: the button is disabled first, then the countdown is reset and
        // the refusal is toasted.
        presenter.sendCode("13900000063", "");
        assertEquals(asList("disableCodeButton", "resetCountdown", "toast 请先完成安全验证"), view.calls);
    }
}
