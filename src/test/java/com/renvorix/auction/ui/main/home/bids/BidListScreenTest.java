/*
 * Builds a BidPresenter from five collaborators over one HomeRepository on the stub backend and
 * records what it shows in a Recorder. The first test loads the filters and the first page of the
 * "all" tab, then reloads with brand, category and grade set. The second test joins an item from
 * the list with the cookies cleared, then again after a login. Product ids are compared sorted, so
 * only which items arrive counts, not their order.
 */
package com.renvorix.auction.ui.main.home.bids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.network.client.HttpClientProvider;

import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Filters;
import com.renvorix.auction.ui.main.home.adapter.type.HomeEntityWrapper;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.main.home.data.HomeRepository;
import com.renvorix.auction.ui.main.home.loader.BidGoodsListUseCase;
import com.renvorix.auction.ui.main.home.loader.BidItemsUseCase;
import com.renvorix.auction.ui.main.home.loader.FilterUseCase;
import com.renvorix.auction.ui.main.home.loader.HomeLoader;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J29-J31: the presenters of the "all auctions / all fixed-price" list screen. */
@RunWith(RobolectricTestRunner.class)
public class BidListScreenTest {

    private HomeRepository home;
    /**
     * JUnit creates a new test instance for each test, so each test starts with a fresh Recorder.
     */
    private final Recorder view = new Recorder();

    @Before
    public void setUp() throws Exception {
        StubBackend.start();
        home = new HomeRepository(StubBackend.api(HomeApi.class));
    }

    /** J29/J30: the filters arrive first, then the first page; brand, category and grade narrow it. */
    @Test
    public void filtersThenTheFirstPageThenTheFilteredPage() {
        BidContract.Presenter presenter = new BidPresenter(
                new FilterUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new SendTimestampUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new BidGoodsListUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new BidItemsUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new HomeLoader(StubBackend.INLINE, StubBackend.TRAMPOLINE, home));
        presenter.attachView(view);
        presenter.setType(0);

        // With an empty argument, one call delivers both the filters and the first page.
        presenter.loadFilters("");
        assertEquals(4, view.filters.getBrandList().size());
        // tab "all": the auctions that have not ended, their ids handed over for the live bid counts
        assertEquals(List.of(1L, 2L, 3L, 5L, 6L), view.ids());
        // The ids passed to showItemIds must be the same set as the shown rows; both sides are
        // compared sorted, so order does not count.
        assertEquals(view.ids(), sorted(view.itemIds));
        assertEquals(2, view.pageNum);

        presenter.resetPage();
        presenter.loadBids(0, "1", "1", "", "2"); // 联想, 笔记本, B级
        // Of the five unfiltered ids, only 2 matches all three choices.
        assertEquals(List.of(2L), view.ids());
    }

    /** J31: joining from the list needs a session; with one the card flips to joined. */
    @Test
    public void joiningFromTheListNeedsASession() {
        BidContract.Presenter presenter = new BidPresenter(
                new FilterUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new SendTimestampUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new BidGoodsListUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new BidItemsUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home),
                new HomeLoader(StubBackend.INLINE, StubBackend.TRAMPOLINE, home));
        presenter.attachView(view);
        presenter.loadFilters("");
        // The first row is cast directly; ids() casts every row the same way, so any other row
        // type would throw ClassCastException.
        BidGoods.Item item = (BidGoods.Item) view.items.get(0);

        HttpClientProvider.getInstance().getCookieJar().clear();
        presenter.sendTimestamp(item);
        // Clearing the jar removes the session, so the join reaches onLoginExpired and
        // showBidSuccess is never called.
        assertTrue(view.loginExpired);
        assertNull(view.joined);

        StubBackend.loginAs("13800000031");
        presenter.sendTimestamp(item);
        // After the login, the same item instance comes back through showBidSuccess, checked by
        // identity.
        assertSame(item, view.joined);
    }

    /**
     * Sorts a copy and leaves the caller's list untouched.
     */
    private static <T extends Comparable<T>> List<T> sorted(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }

    /** Keeps what the presenter shows. */
    private static final class Recorder implements BidContract.View2 {
        Filters filters;
        /**
         * Starts empty rather than null, so ids() works even before anything is shown.
         */
        Items items = new Items();
        List<Long> itemIds;
        int pageNum;
        boolean loginExpired;
        BidGoods.Item joined;
        Spikes.SecKillProductsBean seckillJoined;

        /**
         * Reads the product id of each row and returns them sorted; for example, rows for 3, 1 and
         * 2 give [1, 2, 3].
         */
        List<Long> ids() {
            List<Long> ids = new ArrayList<>();
            for (Object row : items) {
                ids.add(((BidGoods.Item) row).getProduct().getId());
            }
            return sorted(ids);
        }

        @Override public void showFilters(Filters filters) { this.filters = filters; }
        @Override public void showItems(Items items, int pageNum, boolean loadBids) {
            // Copied so that later changes to the presenter's list don't alter what was recorded;
            // the loadBids flag is ignored.
            this.items = new Items(items);
            this.pageNum = pageNum;
        }
        @Override public void showItemIds(List<Long> itemIds) { this.itemIds = new ArrayList<>(itemIds); }
        @Override public void showBidSuccess(BidGoods.Item item) { joined = item; }
        @Override public void showCancelSuccess(Spikes.SecKillProductsBean item) { seckillJoined = item; }
        @Override public void onLoginExpired() { loginExpired = true; }
        /**
         * An empty result clears the rows, so ids() then returns an empty list.
         */
        @Override public void showEmpty() { items = new Items(); }
        @Override public void showError(String msg) { }
        @Override public void showHomeEntity(HomeEntityWrapper homeEntityWrapper) { }
        @Override public void stopRefresh() { }
        @Override public void showErrorPlaceholder() { }
        @Override public void hideLoading() { }
        @Override public void showLoading() { }
        @Override public void stopLoading() { }
        @Override public void onLoadMoreEnd() { }
    }
}
