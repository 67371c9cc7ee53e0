package com.renvorix.auction.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.network.client.HttpClientProvider;

import com.renvorix.auction.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: AccountManager.logout, and the session of the next login. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private AccountManager accountManager;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        accountManager = Accounts.manager();
    }

    @Test
    public void j11LogoutClearsTheTokenTheUserAndTheSessionCookie() {
        Accounts.loginAs("13900000111");
        assertTrue(accountManager.isLoggedIn());

        accountManager.logout();

        assertFalse(accountManager.isLoggedIn());
        assertFalse(accountManager.isAuditPassed());
        assertTrue(HttpClientProvider.getInstance().getCookieJar().getCookies().isEmpty());
        // no session cookie goes out any more, so the server knows no user
        assertNull(Accounts.serverUser());
        // the stored phone stays for the login form
        assertEquals("13900000111", accountManager.getUserInfo().getPhone());
    }

    @Test
    public void theNextLoginKeepsItsOwnSessionAsTheToken() {
        Accounts.loginAs("13900000112");
        String first = accountManager.getAuthToken();
        accountManager.logout();

        Accounts.loginAs("13900000112");

        assertNotEquals(first, accountManager.getAuthToken());
        assertEquals(HttpClientProvider.getInstance().getCookieJar().getCookies().get(0).value(),
                accountManager.getAuthToken());
    }
}
