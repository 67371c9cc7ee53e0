/*
 * Exercises the seckill cart through SeckillCartPresenter, a recording view and five use cases
 * that share one SeckillRepository over StubBackend. Each cart test logs in and joins goods
 * through HomeRepository.addToSeckill, then reads the cart back via loadCart. loadCart resets the
 * view's rows, asks for page 1 of a tab and keeps only the CartSeckillGoods rows. The dialog test
 * needs no backend state: it shows SeckillDialogFragment in a Robolectric activity and drives its
 * count field directly.
 */
package com.renvorix.auction.ui.main.seckill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.R;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.main.home.data.HomeRepository;
import com.renvorix.auction.ui.main.seckill.adapter.type.CartSeckillGoods;
import com.renvorix.auction.ui.main.seckill.data.SeckillRepository;
import com.renvorix.auction.ui.main.seckill.data.SeckillService;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillCartPollUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillCartUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillStatusUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillSubmitUseCase;
import com.renvorix.auction.ui.main.seckill.usecase.StockUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The seckill cart through its presenter: the two tabs, a refusal before the start, the dialog's bounds (jobs J38–J40: jobs/CartJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class SeckillCartTest {

    /**
     * Goods ids the stub backend serves, one with its seckill running and one not yet started; the
     * tests read these states back from the cart rather than set them.
     */
    private static final int RUNNING = 16;
    private static final int NOT_STARTED = 14;
    /** The sale types the cart's two tabs send. */
    private static final int TAB_ALL = 3;
    /**
     * With this tab the cart lists only the running item, while TAB_ALL lists both.
     */
    private static final int TAB_ORDINARY = 2;

    private SeckillCartPresenter presenter;
    /**
     * One recording view serves the whole test; loadCart and remaining both read its rows, so each
     * load replaces what the previous one left.
     */
    private final CartScreen view = new CartScreen();

    @Before
    public void setUp() throws Exception {
        StubBackend.start();
        SeckillRepository repository = new SeckillRepository(StubBackend.api(SeckillService.class));
        AccountManager accounts = AppHarness.accounts();
        presenter = new SeckillCartPresenter(
                new SeckillCartUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository, StubBackend.accounts(), accounts),
                new SeckillCartPollUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository),
                new SeckillSubmitUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository),
                new SeckillStatusUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository),
                new StockUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository));
        presenter.attachView(view);
    }

    @Test
    public void j38_cartListsJoinedSeckillsWithTheirStateAndStock() {
        StubBackend.loginAs("13800000381");
        join(RUNNING);
        join(NOT_STARTED);
        List<CartSeckillGoods> all = loadCart(TAB_ALL);
        assertEquals(2, all.size());
        // Rows come back with the not-started item first, although it was joined second.
        CartSeckillGoods notStarted = all.get(0);
        assertEquals(NOT_STARTED, notStarted.getGoodsId());
        // The quantity field carries the seckill state: 1 for not started, 0 for running, the same
        // codes the row binder test feeds in.
        assertEquals(1, notStarted.getQuantity());
        CartSeckillGoods running = all.get(1);
        assertEquals(0, running.getQuantity());
        assertEquals(880, running.getPrice(), 0);
        assertEquals("OptiPlex 3060 i3/4G/500G", running.getGoodsName());
        // no per-person limit: what the user may still buy is what is left in stock
        assertTrue(running.getStock() > 0);
        // Status holds how many units the user may still buy; with no per-person limit it must
        // equal the stock.
        assertEquals(running.getStock(), running.getStatus());

        List<CartSeckillGoods> ordinary = loadCart(TAB_ORDINARY);
        assertEquals(1, ordinary.size());
        assertEquals(RUNNING, ordinary.get(0).getGoodsId());
    }

    @Test
    public void j39_anItemNotYetStartedIsRefusedBeforeAnyOrder() {
        StubBackend.loginAs("13800000391");
        join(NOT_STARTED);
        // Stock is read from the cart before and after, so a stray order would show as a smaller
        // number.
        int before = remaining(NOT_STARTED);
        // The status check for one unit of a not-started item must stop at the message, with no
        // order submitted.
        presenter.checkSeckillStatus(NOT_STARTED, 1);
        // An exact list: the labels CartScreen records for showProgress and showLoginExpired would
        // also make it fail.
        assertEquals(Arrays.asList("秒杀预热中"), view.messages);
        assertFalse(view.ordered);
        assertEquals(before, remaining(NOT_STARTED));
    }

    @Test
    public void seckillDialogKeepsTheCountBetweenOneAndWhatIsLeft() {
        CartSeckillGoods goods = new CartSeckillGoods();
        goods.setGoodsId(RUNNING);
        // Status 3 is how many units this user may buy, which the dialog takes as its starting
        // count and upper bound.
        goods.setStatus(3);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SeckillDialogFragment dialog = SeckillDialogFragment.newInstance(goods);
        List<Integer> counts = new ArrayList<>();
        dialog.setCountListener(counts::add);
        dialog.show(activity.getSupportFragmentManager(), "seckill_dialog_tag");
        // Idling the main looper runs the pending fragment transaction, so getView is not null
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        EditText count = dialog.getView().findViewById(R.id.tv_count);
        assertEquals("3", count.getText().toString());
        // the refusals post a toast, which the test does not run
        count.setText("7");
        // Entering 7, above the bound of 3, is undone and the field keeps 3.
        assertEquals("3", count.getText().toString());
        count.setText("0");
        // Entering 0, below the floor, is replaced by 1.
        assertEquals("1", count.getText().toString());
        dialog.add();
        // add raises 1 to 2, and positive hands that count to the listener exactly once.
        dialog.positive();
        assertEquals(Arrays.asList(2), counts);
    }

    /**
     * Joins a product the way the home screen does and asserts the call succeeded before the cart
     * is read.
     */
    private void join(long productId) {
        StubBackend.Outcome<Void> joined = new StubBackend.Outcome<>();
        new HomeRepository(StubBackend.api(HomeApi.class)).addToSeckill(productId).subscribe(joined);
        assertTrue(joined.succeeded);
    }

    private List<CartSeckillGoods> loadCart(int saleType) {
        // Cleared first so the null check below proves this call delivered a page, not an earlier
        // one.
        view.rows = null;
        // Page 1 of the given tab; the presenter takes the sale type as a short.
        presenter.loadCartPage((short) saleType, 1);
        assertNotNull(view.rows);
        List<CartSeckillGoods> goods = new ArrayList<>();
        // Only CartSeckillGoods rows are kept; any other row objects are skipped.
        for (Object row : view.rows) {
            if (row instanceof CartSeckillGoods) {
                goods.add((CartSeckillGoods) row);
            }
        }
        return goods;
    }

    /**
     * Reads a product's stock from a fresh TAB_ALL load and throws AssertionError if it is not in
     * the cart.
     */
    private int remaining(int productId) {
        for (CartSeckillGoods goods : loadCart(TAB_ALL)) {
            if (goods.getGoodsId() == productId) {
                return goods.getStock();
            }
        }
        throw new AssertionError("not in the cart: " + productId);
    }

    /** Records what the presenter shows. */
    private static final class CartScreen implements SeckillCartContract.CartView {
        final List<String> messages = new ArrayList<>();
        Items rows;
        boolean ordered;

        @Override public void showEmptyMore() { }
        @Override public void showProgress() { messages.add("relogin"); }
        @Override public void hideProgress() { }
        @Override public void appendCartPage(Items items, int page) { rows = items; }
        @Override public void showCartPage(Items items, int page) { rows = items; }
        @Override public void showSubmitSuccess() { ordered = true; }
        @Override public void showMessage(String msg) { messages.add(msg); }
        @Override public void showEmptyPage() { rows = new Items(); }
        @Override public void showCart(Items items) { rows = items; }
        @Override public void showLoginExpired() { messages.add("loadFailed"); }
    }
}
