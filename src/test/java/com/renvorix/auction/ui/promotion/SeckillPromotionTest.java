package com.renvorix.auction.ui.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.network.client.HttpClientProvider;

import com.google.gson.Gson;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.product.data.ProductApi;
import com.renvorix.auction.product.data.ProductRepository;
import com.renvorix.auction.product.usecase.SpikesPollUseCase;
import com.renvorix.auction.product.usecase.SpikesUseCase;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.main.home.data.HomeRepository;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;
import com.renvorix.auction.ui.main.seckill.data.SeckillCartEntity;
import com.renvorix.auction.ui.main.seckill.data.SeckillRepository;
import com.renvorix.auction.ui.main.seckill.data.SeckillService;
import com.renvorix.auction.ui.promotion.seckill.SeckillPromotionViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J50: the fixed-price page pages through the server's fixed-price items; joining one puts it in the seckill cart. */
@RunWith(RobolectricTestRunner.class)
public class SeckillPromotionTest {

    private SeckillPromotionViewModel viewModel;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        ProductRepository products = new ProductRepository(StubBackend.api(ProductApi.class));
        AccountManager accounts = AccountManager.getInstance(RuntimeEnvironment.getApplication(), new Gson(),
                HttpClientProvider.getInstance());
        viewModel = new SeckillPromotionViewModel(
                new SpikesUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, products, StubBackend.accounts(), accounts),
                new SpikesPollUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, products),
                new CancelTimestampUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE,
                        new HomeRepository(StubBackend.api(HomeApi.class))));
    }

    @After
    public void stopPolling() {
        viewModel.cancelRequests();
    }

    @Test
    public void pagesThroughThePromotionAndJoinsASeckill() {
        StubBackend.loginAs("13800000141");
        viewModel.refresh();
        assertEquals(LoadState.SUCCESS, viewModel.getState().getValue());
        List<Integer> expected = new ArrayList<>();
        expected.add(11);
        expected.add(14);
        assertEquals(expected, ids(viewModel.getProducts()));
        viewModel.loadMore();
        assertEquals(LoadState.NO_MORE, viewModel.getState().getValue());
        assertEquals(2, viewModel.getPage());

        Spikes.SecKillProductsBean bean = (Spikes.SecKillProductsBean) viewModel.getProducts().get(0);
        viewModel.joinSeckill(bean);
        assertSame(bean, viewModel.joinedLiveData.getValue());
        SeckillCartEntity cart = new SeckillRepository(StubBackend.api(SeckillService.class))
                .getCartProducts((short) 3, 1, 20).blockingGet().getData();
        assertEquals(1, cart.getSecKillProducts().size());
        assertEquals(11, cart.getSecKillProducts().get(0).getId());
    }

    @Test
    public void anEndedSeckillIsRefusedWithTheServersMessage() {
        StubBackend.loginAs("13800000142");
        Spikes.SecKillProductsBean ended = new Spikes.SecKillProductsBean();
        ended.setId(15);
        viewModel.joinSeckill(ended);
        assertEquals(LoadState.ERROR, viewModel.loadStateLiveData.getValue());
        assertEquals("秒杀已结束", viewModel.getMessage().getValue());
        assertNull(viewModel.joinedLiveData.getValue());
    }

    private static List<Integer> ids(List<Object> items) {
        List<Integer> list = new ArrayList<>();
        for (Object item : items) {
            list.add(((Spikes.SecKillProductsBean) item).getId());
        }
        return list;
    }
}
