/*
 * Logs in with one phone number, keeps the auth token, logs out and logs in again with the same
 * number. It then checks that the second token differs from the first and equals the value of the
 * first cookie in the shared HTTP client's cookie jar.
 */
package com.renvorix.auction.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.network.client.HttpClientProvider;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: the session of the next login after a logout. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private AccountManager accountManager;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        accountManager = AppHarness.accounts();
    }

    @Test
    public void theNextLoginKeepsItsOwnSessionAsTheToken() {
        Accounts.loginAs("13900000112");
        String first = accountManager.getAuthToken();
        accountManager.logout();

        Accounts.loginAs("13900000112");

        assertNotEquals(first, accountManager.getAuthToken());
        // Index 0 assumes the jar holds at least one cookie after the second login.
        assertEquals(HttpClientProvider.getInstance().getCookieJar().getCookies().get(0).value(),
                accountManager.getAuthToken());
    }
}
