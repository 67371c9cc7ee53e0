/*
 * Binds CartSeckillGoods rows in three seckill states into one reused view holder and checks the
 * seckill button and its texts. The goods helper puts the state in quantity and the units the user
 * may buy in status, with begin and end times relative to now. This shows that the button follows
 * the state alone.
 */
package com.renvorix.auction.ui.main.seckill.adapter.binder;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.main.seckill.adapter.type.CartSeckillGoods;
import com.renvorix.auction.ui.main.seckill.listener.SeckillActionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J38: a seckill row's button follows the seckill state, not how many units the user may buy. */
@RunWith(RobolectricTestRunner.class)
public class CartSeckillGoodsViewBinderTest {

    /**
     * One hour in milliseconds, used for the begin and end offsets.
     */
    private static final long HOUR = 3600_000L;

    @Test
    public void rowShowsTheSeckillStateWhateverTheUserMayStillBuy() throws Exception {
        StubBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        CartSeckillGoodsViewBinder binder = new CartSeckillGoodsViewBinder(
                AppHarness.accounts(),
                new SeckillActionListener() {
                    @Override
                    public void openDetail(long goodsId) {
                    }

                    @Override
                    public void startSeckill(CartSeckillGoods goods) {
                    }
                });
        CartSeckillGoodsViewBinder.ViewHolder holder =
                binder.onCreateViewHolder(LayoutInflater.from(context), new FrameLayout(context));

        // running (state 0), 2 units left for this user
        binder.onBindViewHolder(holder, goods(0, 2, -HOUR, HOUR));
        // Running: the button shows, whatever the two units left.
        assertEquals(View.VISIBLE, holder.tvSeckill.getVisibility());
        assertEquals("立即秒杀", holder.tvSeckill.getText().toString());

        // not started (state 1)
        binder.onBindViewHolder(holder, goods(1, 2, HOUR, 2 * HOUR));
        assertEquals("暂未开始", holder.tvSeckill.getText().toString());

        // ended (state 2), sold out 1h 2min 3s after the start
        CartSeckillGoods ended = goods(2, 0, -2 * HOUR, -HOUR);
        // A currentTime of 3,600,000 + 123,000 = 3,723,000 ms is 1 h 2 min 3 s, which the limit
        // line renders as 01时02分03秒.
        ended.setCurrentTime(HOUR + 123_000L);
        binder.onBindViewHolder(holder, ended);
        // Ended: the button is hidden and the time line reads ended.
        assertEquals(View.GONE, holder.tvSeckill.getVisibility());
        assertEquals("已结束", holder.tvTime.getText().toString());
        assertEquals("01时02分03秒内抢光", holder.tvLimit.getText().toString());
        // Stops the timers the binds started so none run on after the test.
        binder.cancelAllTimers();
    }

    private static CartSeckillGoods goods(int state, int userMayBuy, long startIn, long endIn) {
        long now = System.currentTimeMillis();
        CartSeckillGoods goods = new CartSeckillGoods();
        goods.setGoodsName("OptiPlex 3060");
        goods.setQuantity(state);
        goods.setStatus(userMayBuy);
        goods.setBeginTime(now + startIn);
        goods.setEndTime(now + endIn);
        goods.setCreateTime(now);
        // updateTime takes the device's elapsed-realtime clock, while the begin, end and create
        // times are wall-clock milliseconds.
        goods.setUpdateTime(SystemClock.elapsedRealtime());
        return goods;
    }
}
