/*
 * Tests search results for auctions and seckills, their polling refresh, and the login rule for
 * joining. Setup points RxJava's computation scheduler at a TestScheduler, so interval polling
 * fires only when the test advances the clock, and teardown resets the plugins. Each view model
 * gets a loader, a polling loader and a timestamp use case over shared search and home
 * repositories and the AppHarness accounts. Every result must contain thinkpad in its name, case
 * ignored.
 */
package com.renvorix.auction.ui.search.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.main.home.data.HomeRepository;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;
import com.renvorix.auction.ui.search.data.SearchApi;
import com.renvorix.auction.ui.search.data.SearchHistory;
import com.renvorix.auction.ui.search.data.SearchRepository;
import com.renvorix.auction.ui.search.result.loader.BidGoodsLoader;
import com.renvorix.auction.ui.search.result.loader.BidGoodsPollingLoader;
import com.renvorix.auction.ui.search.result.loader.SpikesLoader;
import com.renvorix.auction.ui.search.result.loader.SpikesPollingLoader;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J44 auction and J45 seckill results: load more, the 5 s refresh, joining without a session. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    /** the polling interval runs on this clock */
    private final TestScheduler clock = new TestScheduler();

    private SearchRepository search;
    private HomeRepository home;
    private AccountManager accounts;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        // Set before any view model is built, so their polling is scheduled on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        search = new SearchRepository(new SearchHistory(RuntimeEnvironment.getApplication()),
                StubBackend.api(SearchApi.class));
        home = new HomeRepository(StubBackend.api(HomeApi.class));
        accounts = AppHarness.accounts();
    }

    @After
    public void resetClock() {
        // Restores the default schedulers for the tests that follow.
        RxJavaPlugins.reset();
    }

    @Test
    public void j44_auctionResultsPageThenNoMoreAndTheRefreshKeepsThem() {
        SearchResultViewModel viewModel = auctionResults("thinkpad");
        viewModel.search();

        Items first = viewModel.results.getValue();
        assertFalse(first.isEmpty());
        for (Object item : first) {
            assertMatches(((BidGoods.Item) item).getProduct().getName());
        }
        assertEquals(LoadState.SUCCESS, viewModel.getState().getValue());
        // The page is the next one to request: 2 after the first load.
        assertEquals(2, viewModel.getPage());

        // every match fits on page 1: page 2 is empty, the list and the page stay
        viewModel.loadMore();
        assertEquals(LoadState.NO_MORE, viewModel.getState().getValue());
        assertEquals(2, viewModel.getPage());
        assertEquals(first.size(), viewModel.results.getValue().size());

        // Advancing 5 s fires the poll on the test clock; the refreshed products must carry the
        // same ids in the same order.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(ids(first), ids(viewModel.products.getValue()));
        viewModel.stopPolling();
    }

    @Test
    public void j45_seckillResultsAndTheirRefreshKeepTheKeyword() {
        SeckillSearchResultViewModel viewModel = seckillResults("thinkpad");
        viewModel.refresh();

        Items first = viewModel.productList.getValue();
        assertFalse(first.isEmpty());
        for (Object bean : first) {
            assertMatches(((Spikes.SecKillProductsBean) bean).getName());
        }
        assertEquals(2, viewModel.getPage());

        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        // The polled list keeps the same size and every entry still matches the keyword, so the
        // refresh searches with it too.
        assertEquals(first.size(), viewModel.seckillProductList.getValue().size());
        for (Object bean : viewModel.seckillProductList.getValue()) {
            assertMatches(((Spikes.SecKillProductsBean) bean).getName());
        }
        viewModel.cancelPending();
    }

    @Test
    public void j45_joiningAResultNeedsALogin() {
        SeckillSearchResultViewModel viewModel = seckillResults("thinkpad");
        viewModel.refresh();
        // Polling is cancelled straight after the refresh so only the loaded list is used.
        viewModel.cancelPending();
        Spikes.SecKillProductsBean bean = (Spikes.SecKillProductsBean) viewModel.getProducts().get(0);

        // Logged out, the join sets INVALIDATE; after a login the same bean joins with SUCCESS and
        // is posted as joinResult.
        accounts.logout();
        viewModel.joinSeckill(bean);
        assertEquals(LoadState.INVALIDATE, viewModel.loadState.getValue());

        StubBackend.loginAs("13800000045");
        viewModel.joinSeckill(bean);
        assertEquals(LoadState.SUCCESS, viewModel.loadState.getValue());
        assertEquals(bean, viewModel.joinResult.getValue());

        // Reloading shows the joined flag set to 1 on the first product, matched to the joined
        // bean by id.
        viewModel.refresh();
        viewModel.cancelPending();
        Spikes.SecKillProductsBean joined = (Spikes.SecKillProductsBean) viewModel.getProducts().get(0);
        assertEquals(bean.getId(), joined.getId());
        assertEquals(1, joined.getJoinSeckill());
    }

    /**
     * Builds an auction results view model with its keyword set; search or refresh still has to be
     * called to load anything.
     */
    private SearchResultViewModel auctionResults(String keyword) {
        SearchResultViewModel viewModel = new SearchResultViewModel(
                new BidGoodsLoader(StubBackend.INLINE, StubBackend.TRAMPOLINE, search, StubBackend.accounts(), accounts),
                new BidGoodsPollingLoader(StubBackend.INLINE, StubBackend.TRAMPOLINE, search),
                new SendTimestampUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home));
        viewModel.setKeyword(keyword);
        return viewModel;
    }

    private SeckillSearchResultViewModel seckillResults(String keyword) {
        SeckillSearchResultViewModel viewModel = new SeckillSearchResultViewModel(
                new SpikesLoader(StubBackend.INLINE, StubBackend.TRAMPOLINE, search, StubBackend.accounts(), accounts),
                new SpikesPollingLoader(StubBackend.INLINE, StubBackend.TRAMPOLINE, search),
                new CancelTimestampUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE, home));
        viewModel.setKeyword(keyword);
        return viewModel;
    }

    /**
     * Casts every row to BidGoods.Item, so it suits the auction lists only.
     */
    private static List<Long> ids(Items items) {
        List<Long> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(((BidGoods.Item) item).getProduct().getId());
        }
        return ids;
    }

    private static void assertMatches(String title) {
        // A case-insensitive contains check under Locale.ROOT, with the title as the failure
        // message.
        assertTrue(title, title.toLowerCase(Locale.ROOT).contains("thinkpad"));
    }
}
