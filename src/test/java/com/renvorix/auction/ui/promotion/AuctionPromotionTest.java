package com.renvorix.auction.ui.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.network.client.HttpClientProvider;

import com.google.gson.Gson;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.product.data.ProductApi;
import com.renvorix.auction.product.data.ProductRepository;
import com.renvorix.auction.product.usecase.BidGoodsPollUseCase;
import com.renvorix.auction.product.usecase.BidListUseCase;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.auction.data.AuctionApi;
import com.renvorix.auction.ui.main.auction.data.AuctionCartEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.main.home.data.HomeRepository;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;
import com.renvorix.auction.ui.promotion.auction.AuctionPromotionViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J49: the zero-start page pages through the server's label-1 auctions; joining one puts it in the cart. */
@RunWith(RobolectricTestRunner.class)
public class AuctionPromotionTest {

    private AuctionPromotionViewModel viewModel;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        ProductRepository products = new ProductRepository(StubBackend.api(ProductApi.class));
        AccountManager accounts = AccountManager.getInstance(RuntimeEnvironment.getApplication(), new Gson(),
                HttpClientProvider.getInstance());
        viewModel = new AuctionPromotionViewModel(
                new BidListUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, products, StubBackend.accounts(), accounts),
                new BidGoodsPollUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, products),
                new SendTimestampUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE,
                        new HomeRepository(StubBackend.api(HomeApi.class))));
    }

    @After
    public void stopPolling() {
        viewModel.cancelRequests();
    }

    @Test
    public void pagesThroughThePromotionAndJoinsAnAuction() {
        StubBackend.loginAs("13800000131");
        viewModel.refresh();
        assertEquals(LoadState.SUCCESS, viewModel.getState().getValue());
        assertEquals(ids(2, 6), productIds(viewModel.getItems()));
        assertEquals(2, viewModel.getPageNo());
        viewModel.loadMore();
        assertEquals(LoadState.NO_MORE, viewModel.getState().getValue());
        assertEquals(2, viewModel.getItems().size());

        BidGoods.Item item = (BidGoods.Item) viewModel.getItems().get(1);
        viewModel.joinAuction(item);
        assertSame(item, viewModel.joinedItem.getValue());
        AuctionCartEntity cart = new AuctionRepository(StubBackend.api(AuctionApi.class))
                .getAuctionCartByPage(null, (short) 1, 1, 20).blockingGet();
        assertEquals(1, cart.getAuctionCarts().size());
        assertEquals(6, cart.getAuctionCarts().get(0).getProdId());
    }

    @Test
    public void joiningWithoutASessionAsksForLogin() {
        StubBackend.loginAs("13800000132");
        viewModel.refresh();
        HttpClientProvider.getInstance().getCookieJar().clear();
        viewModel.joinAuction((BidGoods.Item) viewModel.getItems().get(0));
        assertEquals(LoadState.INVALIDATE, viewModel.loadState.getValue());
        assertEquals("请登录", viewModel.getMessage().getValue());
    }

    private static List<Long> ids(long... ids) {
        List<Long> list = new ArrayList<>();
        for (long id : ids) {
            list.add(id);
        }
        return list;
    }

    private static List<Long> productIds(List<Object> items) {
        List<Long> list = new ArrayList<>();
        for (Object item : items) {
            list.add(((BidGoods.Item) item).getProduct().getId());
        }
        return list;
    }
}
