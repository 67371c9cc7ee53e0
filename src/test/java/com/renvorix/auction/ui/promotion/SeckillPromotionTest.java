/*
 * Checks that joining a seckill the server reports as ended fails with the server's own message.
 * The view model is wired like the auction promotion page, but with the spikes use cases and
 * CancelTimestampUseCase. The test logs in first, so the refusal comes from the item's state and
 * not from a missing session.
 */
package com.renvorix.auction.ui.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvorix.auction.AppHarness;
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
import com.renvorix.auction.ui.promotion.seckill.SeckillPromotionViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J50: joining an ended fixed-price item is refused with the server's message. */
@RunWith(RobolectricTestRunner.class)
public class SeckillPromotionTest {

    private SeckillPromotionViewModel viewModel;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        ProductRepository products = new ProductRepository(StubBackend.api(ProductApi.class));
        AccountManager accounts = AppHarness.accounts();
        viewModel = new SeckillPromotionViewModel(
                new SpikesUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, products, StubBackend.accounts(), accounts),
                new SpikesPollUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, products),
                new CancelTimestampUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE,
                        new HomeRepository(StubBackend.api(HomeApi.class))));
    }

    @After
    public void stopPolling() {
        // Stops any polling the view model started so it does not outlive the test.
        viewModel.cancelRequests();
    }

    @Test
    public void anEndedSeckillIsRefusedWithTheServersMessage() {
        StubBackend.loginAs("13800000142");
        // A bean with only its id set is enough: the join sends id 15, which the stub backend
        // answers as ended.
        Spikes.SecKillProductsBean ended = new Spikes.SecKillProductsBean();
        ended.setId(15);
        viewModel.joinSeckill(ended);
        // ERROR rather than INVALIDATE: the session is valid and the item itself is refused.
        assertEquals(LoadState.ERROR, viewModel.loadStateLiveData.getValue());
        assertEquals("秒杀已结束", viewModel.getMessage().getValue());
        // No joined item is posted when the join fails.
        assertNull(viewModel.joinedLiveData.getValue());
    }
}
