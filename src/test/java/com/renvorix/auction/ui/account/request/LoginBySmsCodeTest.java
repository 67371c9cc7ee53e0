package com.renvorix.auction.ui.account.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.renvorix.auction.StubBackend;
import com.renvorix.auction.StubBackend.Outcome;
import com.renvorix.auction.ui.account.data.UserInfoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J06/J07: SMS code, login, the session's user. */
@RunWith(RobolectricTestRunner.class)
public class LoginBySmsCodeTest {

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
    }

    @Test
    public void wrongCodeIsRefused() {
        String code = StubBackend.requestCode("13800000002");
        String wrong = code.equals("000000") ? "111111" : "000000";
        Outcome<UserInfoEntity> login = StubBackend.login("13800000002", wrong);
        assertFalse(login.succeeded);
        assertNotEquals(0, login.error.getCode());
        assertEquals("验证码错误或已过期", login.error.getMessage());
    }
}
