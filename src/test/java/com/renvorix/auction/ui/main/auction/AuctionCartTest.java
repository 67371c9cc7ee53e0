/*
 * Builds an AuctionCartPresenter from six use cases that share one AuctionRepository on the stub
 * backend. A CartScreen records each callback under a label. Each test adds products with join and
 * loads the first page, then checks one of three things. It drives the bid poll with a
 * TestScheduler that replaces the computation scheduler, or removes rows with and without a bid,
 * or opens the bid dialog in a Robolectric activity and confirms unit prices by calling its
 * handler.
 */
package com.renvorix.auction.ui.main.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.R;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.auction.adapter.type.CartGoods;
import com.renvorix.auction.ui.main.auction.data.AuctionApi;
import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.ui.main.auction.usecase.AlertUseCase;
import com.renvorix.auction.ui.main.auction.usecase.AuctionBidListUseCase;
import com.renvorix.auction.ui.main.auction.usecase.AuctionBidPollUseCase;
import com.renvorix.auction.ui.main.auction.usecase.AuctionCartUseCase;
import com.renvorix.auction.ui.main.auction.usecase.RemoveCartUseCase;
import com.renvorix.auction.ui.main.auction.usecase.SaveAlertUseCase;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import me.drakeet.multitype.Items;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The auction cart through its presenter: polling, removal refused, the bid dialog's checks (jobs J32–J37: jobs/CartJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class AuctionCartTest {

    /**
     * Kept in a field so tests can place bids and read bid data directly, outside the presenter.
     */
    private AuctionRepository repository;
    private AuctionCartPresenter presenter;
    private final CartScreen view = new CartScreen();

    @Before
    public void setUp() throws Exception {
        StubBackend.start();
        repository = new AuctionRepository(StubBackend.api(AuctionApi.class));
        AccountManager accounts = AppHarness.accounts();
        presenter = new AuctionCartPresenter(
                new AuctionCartUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository, StubBackend.accounts(), accounts),
                new AuctionBidPollUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository),
                new AuctionBidListUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository),
                new AlertUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository),
                new SaveAlertUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository),
                new RemoveCartUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, repository));
        presenter.attachView(view);
    }

    @Test
    public void j33_bidsRefreshEveryFiveSecondsUntilCancelled() {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now gets this clock, so the poll interval
        // only passes when advanceTimeBy is called. The reset in finally restores the defaults
        // even when an assertion fails.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            StubBackend.loginAs("13800000331");
            join(1);
            loadFirstPage();
            // Needs the ids and rows that the first page left in the view. From here, advancing
            // the clock 5 seconds brings a showOrderResult, recorded as "bids".
            presenter.batchSubmit(view.ids, view.rows);
            // a bid from another device of the same user
            double min = repository.getAuctionBidsByCarIds(view.ids).blockingGet().getData().get(0).getMinBidPrice();
            repository.addAuctionBid(view.ids.get(0), (int) min).blockingGet();
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            assertEquals("bids", view.last());
            // The polled rows replace view.rows and carry the bid placed through the repository as
            // the row's own bid.
            assertEquals(min, ((CartGoods) view.rows.get(0)).getMyBids(), 0);

            presenter.requestRefresh();
            int shown = view.calls.size();
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            // After requestRefresh, another 10 seconds (two poll intervals) adds no calls at all.
            assertEquals(shown, view.calls.size());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void j36_removedItemLeavesTheNextPageButABidOnIsKept() {
        StubBackend.loginAs("13800000361");
        join(1);
        join(2);
        Items rows = loadFirstPage();
        // The product joined later comes first, so product 2 heads the page.
        CartGoods newest = (CartGoods) rows.get(0);
        assertEquals(2, newest.getProdId());
        presenter.editGoods(newest);
        // Removal is seen as "removed", the label this view writes from showGoodsDetail.
        assertEquals("removed", view.last());
        CartGoods left = (CartGoods) loadFirstPage().get(0);
        assertEquals(1, left.getProdId());
        assertEquals(1, view.ids.size());

        repository.addAuctionBid(left.getId(), 40000).blockingGet();
        presenter.editGoods(left);
        // With a bid on it, the row is refused with this message and is still first on the next
        // load.
        assertEquals("已出价的商品不能移除", view.lastMessage());
        assertEquals(1, ((CartGoods) loadFirstPage().get(0)).getProdId());
    }

    @Test
    public void bidDialogKeepsABidUnderTheMinimumOrWithALeadingZero() {
        CartGoods goods = new CartGoods();
        goods.setMinBidPrice(1000);
        goods.setTotalCount(3);
        goods.setUnit("台");
        List<Integer> totals = new ArrayList<>();
        BidDialogFragment dialog = openBidDialog(goods, totals);
        // 1000 over 3 units rounds up to 334 a unit
        assertEquals("334", text(dialog, R.id.et_bid));
        assertEquals("3台", text(dialog, R.id.tv_amount));
        assertEquals("1002元", text(dialog, R.id.tv_price));
        // A unit price of 333 gives 999 in all, under the minimum of 1000. "0400" would give 1200,
        // above the minimum, yet is refused for its leading zero. Neither reaches the callback,
        // and the dialog stays added.
        confirm(dialog, "333");
        confirm(dialog, "0400");
        assertTrue(totals.isEmpty());
        assertTrue(dialog.isAdded());
        confirm(dialog, "334");
        // 334 × 3 = 1002 is the total passed to the callback.
        assertEquals(Arrays.asList(1002), totals);
    }

    private void join(long productId) {
        // Outcome subscribes to the add-to-cart call, and the assert fails the test if the add did
        // not succeed.
        StubBackend.Outcome<Void> joined = new StubBackend.Outcome<>();
        new HomeRepository(StubBackend.api(HomeApi.class)).addToAuctionCart(productId).subscribe(joined);
        assertTrue(joined.succeeded);
    }

    private Items loadFirstPage() {
        // Reset to null so that assertNotNull shows this load delivered rows, rather than an
        // earlier page being left in place.
        view.rows = null;
        // This call with -1L, 1 and 1 is how the test asks for the first page; the rows come back
        // into view.rows through the view's callbacks.
        presenter.placeBidWithStep(-1L, (short) 1, 1);
        assertNotNull(view.rows);
        return view.rows;
    }

    private static BidDialogFragment openBidDialog(CartGoods goods, List<Integer> totals) {
        // A plain FragmentActivity, created and set up, hosts the dialog. Idling the main looper
        // runs the pending show, so getView returns the dialog's views.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BidDialogFragment dialog = BidDialogFragment.newInstance(goods);
        // Every total the dialog accepts is appended to totals, so an empty list means every
        // confirm so far was refused.
        dialog.setBidCallback(totals::add);
        dialog.show(activity.getSupportFragmentManager(), "bid_dialog_tag");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String text(BidDialogFragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /** tv_confirm's handler, called directly: a refusal posts a toast and the test does not run it. */
    private static void confirm(BidDialogFragment dialog, String unitPrice) {
        ((EditText) dialog.getView().findViewById(R.id.et_bid)).setText(unitPrice);
        dialog.positive();
    }

    /** Records what the presenter shows, by what each call opens on the screen. */
    private static final class CartScreen implements AuctionCartContract.CartView {
        /**
         * Messages are kept apart so that last() sees only the other callbacks.
         */
        final List<String> calls = new ArrayList<>();
        final List<String> messages = new ArrayList<>();
        Items rows;
        List<Long> ids;

        /**
         * Throws IndexOutOfBoundsException if no callback has been recorded yet.
         */
        String last() {
            return calls.get(calls.size() - 1);
        }

        String lastMessage() {
            assertFalse(messages.isEmpty());
            return messages.get(messages.size() - 1);
        }

        /**
         * The labels do not follow the method names: showEmpty records "loadFailed", showBidDialog
         * records "gradeNotice" and showLoading records "relogin".
         */
        @Override public void showEmpty() { calls.add("loadFailed"); }
        @Override public void stopRefresh() { calls.add("noData"); }
        @Override public void showBidDialog(CartGoods goods) { calls.add("gradeNotice"); }
        @Override public void showLoading() { calls.add("relogin"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void showRefreshed() { calls.add("noMore"); }
        @Override public void showGoodsRemoved(CartGoods goods) { calls.add("bidDialog"); }
        @Override public void showMessage(String message) { messages.add(message); }
        @Override public void showGoodsDetail(CartGoods goods) { calls.add("removed"); }

        @Override
        public void showBatchError(Items items, int page, List<Long> ids) {
            // Appends to rows, so a first page must already have set rows, or this throws a
            // NullPointerException.
            calls.add("nextPage");
            rows.addAll(items);
        }

        @Override
        public void showBatchResult(Items items, int page, List<Long> ids) {
            calls.add("firstPage");
            // Replaces rows and also takes the ids, which batchSubmit and the removal checks then
            // use.
            rows = items;
            this.ids = ids;
        }

        @Override
        public void showOrderResult(Items items) {
            calls.add("bids");
            // Replaces rows but keeps the ids from the last first page.
            rows = items;
        }
    }
}
