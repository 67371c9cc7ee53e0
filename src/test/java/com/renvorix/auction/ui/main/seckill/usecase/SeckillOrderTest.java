package com.renvorix.auction.ui.main.seckill.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvorix.auction.StubBackend;
import com.renvorix.auction.StubBackend.Outcome;
import com.renvorix.auction.ui.main.seckill.data.SeckillRepository;
import com.renvorix.auction.ui.main.seckill.data.SeckillService;
import com.renvorix.auction.ui.main.seckill.data.SeckillStatusEntity;
import com.renvorix.auction.ui.main.seckill.data.StockEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J39: status, stock, order; an order lowers the stock and fails once it is sold out. */
@RunWith(RobolectricTestRunner.class)
public class SeckillOrderTest {

    private static final int RUNNING_SECKILL = 13;

    private SeckillRepository repository;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        repository = new SeckillRepository(StubBackend.api(SeckillService.class));
    }

    @Test
    public void anOrderLowersTheStockAndFailsWhenSoldOut() {
        StubBackend.loginAs("13800000004");
        SeckillStatusUseCase.SeckillStatusParams statusParams = new SeckillStatusUseCase.SeckillStatusParams();
        statusParams.setGoodsId(RUNNING_SECKILL);
        Outcome<SeckillStatusEntity> status = new Outcome<>();
        new SeckillStatusUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository).execute(statusParams, status);
        assertEquals(0, status.data.getStatus());

        int rest = stock(1).getRestStock();
        assertTrue(rest > 0);
        assertTrue(order(rest).succeeded);
        StockEntity after = stock(1);
        assertEquals(0, after.getRestStock());
        assertEquals(0, after.getEnough());

        Outcome<Void> soldOut = order(1);
        assertFalse(soldOut.succeeded);
        assertEquals("库存不足", soldOut.error.getMessage());
    }

    private StockEntity stock(int quantity) {
        StockUseCase.StockParams params = new StockUseCase.StockParams();
        params.setGoodsId(RUNNING_SECKILL);
        params.setQuantity(quantity);
        Outcome<StockEntity> outcome = new Outcome<>();
        new StockUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository).execute(params, outcome);
        return outcome.data;
    }

    private Outcome<Void> order(int quantity) {
        SeckillSubmitUseCase.SeckillSubmitParams params = new SeckillSubmitUseCase.SeckillSubmitParams();
        params.setGoodsId(RUNNING_SECKILL);
        params.setQuantity(quantity);
        Outcome<Void> outcome = new Outcome<>();
        new SeckillSubmitUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository).execute(params, outcome);
        return outcome;
    }
}
