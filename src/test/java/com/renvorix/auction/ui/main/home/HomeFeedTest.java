/*
 * Builds a HomeViewModel from twelve use cases over one HomeRepository and the stub
 * AccountRepository, all sharing the AccountManager from AppHarness, and reads its LiveData
 * directly. One test loads the feed, logs out and joins the first auction row, expecting the
 * login-expired state. The other counts survey events before and after the user answers the survey
 * through search.
 */
package com.renvorix.auction.ui.main.home;

import static org.junit.Assert.assertEquals;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.main.home.data.HomeRepository;
import com.renvorix.auction.ui.main.home.loader.AuctionListUseCase;
import com.renvorix.auction.ui.main.home.loader.AuctionUseCase;
import com.renvorix.auction.ui.main.home.loader.BannersUseCase;
import com.renvorix.auction.ui.main.home.loader.BidGoodsListUseCase;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.FilterSelectionUseCase;
import com.renvorix.auction.ui.main.home.loader.HomeUseCase;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.SpikesListUseCase;
import com.renvorix.auction.ui.main.home.loader.SpikesGroupPollUseCase;
import com.renvorix.auction.ui.main.home.loader.SubmitUseCase;
import com.renvorix.auction.ui.main.home.loader.UserLikeUseCase;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J22 without a session, J27: the home tab's view model against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * The same AccountManager goes to two use cases and to the view model, so logout and
     * setAuthToken here change what all of them see.
     */
    private AccountManager accounts;
    private HomeViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        StubBackend.start();
        accounts = AppHarness.accounts();
        HomeRepository home = new HomeRepository(StubBackend.api(HomeApi.class));
        AccountRepository user = StubBackend.accounts();
        viewModel = new HomeViewModel(
                new BannersUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new FilterSelectionUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new BidGoodsListUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new AuctionListUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home, user, accounts),
                new AuctionUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new SendTimestampUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new HomeUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home, user, accounts),
                new SpikesGroupPollUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new SpikesListUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new CancelTimestampUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new UserLikeUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new SubmitUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                accounts);
    }

    /**
     * Runs after every test, so no refresh started by this view model outlives it.
     */
    @After
    public void stopPolling() {
        // the 5-second live refresh of the shown pages
        viewModel.cancelPendingRequests();
    }

    /** J22: without a session the join ends in the view's login-expired state. */
    @Test
    public void joiningWithoutASessionAsksForLogin() {
        // reloadAll fills mainItems, and rows(...) must find at least one BidGoods.Item there, or
        // get(0) throws.
        viewModel.reloadAll();
        accounts.logout();
        viewModel.queryProduct(rows(viewModel.mainItems.getValue()).get(0));
        assertEquals(LoadState.INVALIDATE, viewModel.state2.getValue());
        assertEquals("请登录", viewModel.getMessage().getValue());
    }

    /** J27: the preference survey is asked for until the user has answered it. */
    @Test
    public void surveyIsAskedUntilAnswered() {
        String phone = "13800000023";
        StubBackend.loginAs(phone);
        // what LoginCallback keeps after a login
        accounts.setAuthToken("session");
        UserInfo user = new UserInfo();
        user.setPhone(phone);
        accounts.setUserInfo(user);
        // A one-element array gives the lambda a counter it can change.
        int[] asked = {0};
        // observeForever needs no lifecycle owner, so every event the view model posts is counted.
        viewModel.events.observeForever(v -> asked[0]++);

        viewModel.checkPhoneVerified();
        // The first check, made before any answer is stored, asks once.
        assertEquals(1, asked[0]);

        // These search arguments are how the test answers the survey for this phone; the second
        // check then adds no event.
        viewModel.search("", "1,2", "", "1", "3-5年", "10台以下");
        viewModel.checkPhoneVerified();
        assertEquals(1, asked[0]);
    }

    /**
     * Keeps only the BidGoods.Item rows, in their order, and drops every other row type in the
     * feed.
     */
    private static List<BidGoods.Item> rows(Items items) {
        List<BidGoods.Item> rows = new ArrayList<>();
        for (Object row : items) {
            if (row instanceof BidGoods.Item) {
                rows.add((BidGoods.Item) row);
            }
        }
        return rows;
    }
}
