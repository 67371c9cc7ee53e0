/*
 * Checks that a nickname edit made after the session cookie is cleared ends with the view being
 * told to log out. Setup starts StubBackend before building the UserInfoApi it serves. That API is
 * wired through UserInfoRepository and UpdateUserInfoUseCase into MyPresenter, and the attached
 * view only records each callback as a string. The test then compares the whole recorded sequence
 * at once.
 */
package com.renvorix.auction.ui.main.my;

import static org.junit.Assert.assertEquals;

import app.network.client.HttpClientProvider;

import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.account.data.UserInfoEntity;
import com.renvorix.auction.ui.main.my.data.UserInfoApi;
import com.renvorix.auction.ui.main.my.data.UserInfoRepository;
import com.renvorix.auction.ui.main.my.domain.UpdateUserInfoUseCase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J56: an expired session ends the nickname edit in a logout. */
@RunWith(RobolectricTestRunner.class)
public class NicknameTest {

    /**
     * Callbacks in the order the presenter made them; comparing the whole list checks both which
     * calls happened and their order, so any extra or missing call fails the test.
     */
    private final List<String> shown = new ArrayList<>();
    private MyPresenter presenter;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        presenter = new MyPresenter(new UpdateUserInfoUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE,
                new UserInfoRepository(StubBackend.api(UserInfoApi.class))));
        presenter.attachView(new MyContract.View2() {
            @Override
            public void showLoading() {
                shown.add("show loading");
            }

            @Override
            public void hideLoading() {
                shown.add("hide loading");
            }

            @Override
            public void showMessage(String message) {
                shown.add("message " + message);
            }

            @Override
            public void onLoggedOut() {
                shown.add("logged out");
            }

            @Override
            public void onNicknameUpdated() {
                shown.add("updated");
            }
        });
    }

    @Test
    public void anExpiredSessionLogsOut() {
        // Logging in gives a real user whose fields fill the UserInfo sent with the update.
        UserInfoEntity.UserBean user = StubBackend.loginAs("13800000122").getUser();
        // Dropping the cookies leaves the client with no session, so the update reaches the
        // backend as an expired session would.
        HttpClientProvider.getInstance().getCookieJar().clear();
        presenter.updateNickname(stored(user), "老李");
        List<String> expected = new ArrayList<>();
        expected.add("show loading");
        expected.add("message 请重新登录");
        expected.add("logged out");
        // The expected list has no hide loading and no updated: after the server's message the
        // presenter must only report the logout.
        assertEquals(expected, shown);
    }

    /** The UserInfo the app keeps for the logged-in user. */
    private static UserInfo stored(UserInfoEntity.UserBean user) {
        // Copies the login user's fields into a UserInfo, with some renamed on the way, such as
        // getName into setUserName and getCardNo into setCardNum.
        UserInfo info = new UserInfo();
        info.setUserId(user.getId());
        info.setUserType(user.getUserType());
        info.setUserName(user.getName());
        info.setCardNum(user.getCardNo());
        info.setCompanyName(user.getCompanyName());
        info.setNickName(user.getNickName());
        return info;
    }
}
