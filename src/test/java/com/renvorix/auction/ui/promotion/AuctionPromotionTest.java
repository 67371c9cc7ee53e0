/*
 * Checks that joining an auction from the zero-start promotion page without a session asks for
 * login. The view model gets a list use case, a polling use case and a send-timestamp use case
 * over StubBackend. The test logs in and refreshes to load items, then clears the cookies before
 * joining. The list therefore loads, but the join goes out without a session.
 */
package com.renvorix.auction.ui.promotion;

import static org.junit.Assert.assertEquals;

import app.network.client.HttpClientProvider;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.product.data.ProductApi;
import com.renvorix.auction.product.data.ProductRepository;
import com.renvorix.auction.product.usecase.BidGoodsPollUseCase;
import com.renvorix.auction.product.usecase.BidListUseCase;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.main.home.data.HomeRepository;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;
import com.renvorix.auction.ui.promotion.auction.AuctionPromotionViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J49: joining from the zero-start page without a session asks for login. */
@RunWith(RobolectricTestRunner.class)
public class AuctionPromotionTest {

    private AuctionPromotionViewModel viewModel;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        ProductRepository products = new ProductRepository(StubBackend.api(ProductApi.class));
        AccountManager accounts = AppHarness.accounts();
        viewModel = new AuctionPromotionViewModel(
                new BidListUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, products, StubBackend.accounts(), accounts),
                new BidGoodsPollUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, products),
                new SendTimestampUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE,
                        new HomeRepository(StubBackend.api(HomeApi.class))));
    }

    @After
    public void stopPolling() {
        // Cancelling after each test keeps any polling the refresh started from outliving it.
        viewModel.cancelRequests();
    }

    @Test
    public void joiningWithoutASessionAsksForLogin() {
        StubBackend.loginAs("13800000132");
        viewModel.refresh();
        // Cleared after the refresh, so items exist but the join request carries no session.
        HttpClientProvider.getInstance().getCookieJar().clear();
        // The first loaded item, cast to BidGoods.Item, is the one joined.
        viewModel.joinAuction((BidGoods.Item) viewModel.getItems().get(0));
        // A missing session must lead to INVALIDATE, with the login prompt as the message.
        assertEquals(LoadState.INVALIDATE, viewModel.loadState.getValue());
        assertEquals("请登录", viewModel.getMessage().getValue());
    }
}
