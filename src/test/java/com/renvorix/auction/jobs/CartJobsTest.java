/*
 * Drives the auction and seckill cart screens end to end under Robolectric. Each test signs a
 * phone in with start, puts products in that user's carts through StubBackend on the app's
 * session, then calls launch, which stores MainActivity in main. It then taps real rows and
 * dialogs and checks both the views and what the server reports back. A second user, built by
 * otherUser as a Retrofit client with its own cookie list, bids or buys between the app's steps so
 * the tests can see the cart react to someone else's action. Waits go through app.await with a
 * ten-second limit, and every click settles the main loop.
 */
package com.renvorix.auction.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.network.client.HttpClientProvider;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.R;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.account.data.AccountApi;
import com.renvorix.auction.ui.main.MainActivity;
import com.renvorix.auction.ui.main.auction.data.AuctionApi;
import com.renvorix.auction.ui.main.auction.data.AuctionBidEntity;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.main.seckill.data.SeckillCartEntity;
import com.renvorix.auction.ui.main.seckill.data.SeckillService;
import com.renvorix.auction.ui.web.WebActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J32–J40: the auction and seckill carts, from the app's icon, on the real views, against the
 * stub server. Phones 1390017xxxx.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    /**
     * Product ids whose auction or seckill is running on the stub server; each title is the exact
     * text its cart row shows, and scrollTo matches rows by that text.
     */
    private static final long RUNNING_AUCTION = 5;
    private static final String RUNNING_AUCTION_TITLE = "OptiPlex 7060 i5/8G/1T";
    private static final long RUNNING_SECKILL = 16;
    private static final String RUNNING_SECKILL_TITLE = "OptiPlex 3060 i3/4G/500G";
    /**
     * A seckill that has not begun: its cart row shows the not-started text and its button is
     * disabled (J38, J39).
     */
    private static final long SECKILL_NOT_STARTED = 14;

    /**
     * Both are set afresh in each test: app by start, main by launch; the row helpers read main,
     * so they only work after launch.
     */
    private AppHarness app;
    private MainActivity main;

    @Test
    public void j32_auctionCartListsJoinedItemsWithRankAndCountdown() throws Exception {
        start("13900170321");
        join(RUNNING_AUCTION);
        // The rival joins the same auction in their own cart and bids its minimum, so the app
        // user's row ranks below them.
        Retrofit rival = otherUser("13900170320");
        rival.create(HomeApi.class).addToAuctionCart(RUNNING_AUCTION).blockingGet();
        int rivalBid = bidMinimum(rival, RUNNING_AUCTION);
        // Launching after the rival's bid means the cart's first load already carries that bid.
        launch();

        View row = auctionRow(RUNNING_AUCTION_TITLE);
        // The app user has joined but has not bid, so their bid field shows the no-bid text.
        assertEquals("暂未出价", text(row, R.id.tv_my_bids));
        TextView countdown = row.findViewById(R.id.tv_time);
        String before = countdown.getText().toString();
        assertTrue(before, before.startsWith("距结束"));
        // Two seconds of main-looper time let the row's countdown tick at least once; the text
        // must differ from before, which shows the countdown runs on the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(before, countdown.getText().toString());
        // the rival leads the ranking
        View first = row(R.id.item_auction, "auction_cart_fragment", R.id.tv_bidder, "用户0320");
        assertEquals("1", text(first, R.id.tv_ranking));
        assertEquals(rivalBid + "元", text(first, R.id.tv_bids));
    }

    @Test
    public void j33_liveRefreshShowsAnotherUsersBid() throws Exception {
        start("13900170331");
        join(1);
        // Once installed, this TestScheduler serves as the computation scheduler, so the cart's 5
        // s poll fires only when the test advances it.
        TestScheduler clock = new TestScheduler();
        launch(clock);
        // RxJavaPlugins keeps its handler for the whole process; the reset in finally stops the
        // test clock from reaching later tests even when an assertion fails.
        try {
            auctionRow("ThinkPad X1 Carbon 2019 i7/16G/512G");
            Retrofit rival = otherUser("13900170330");
            rival.create(HomeApi.class).addToAuctionCart(1L).blockingGet();
            int rivalBid = bidMinimum(rival, 1);
            // Before the clock moves, the list still holds the old data, so the rival's row must
            // be absent; this proves the later row came from the poll.
            assertNull(scrollTo(list("auction_cart_fragment"), R.id.tv_bidder, "用户0330"));

            // Five seconds is one poll period, enough for one reload that brings in the rival's
            // bid.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            View first = scrollTo(list("auction_cart_fragment"), R.id.tv_bidder, "用户0330");
            assertEquals(rivalBid + "元", text(first, R.id.tv_bids));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void j34_placeBidThroughTheDialogWithItsSteps() throws Exception {
        // ThinkCentre M920: a lot of 8, each bid at least 20 a unit above the last
        final int lot = 8;
        start("13900170341");
        join(6);
        // the grade notice was answered "下次无需提示" before (J35)
        StubBackend.api(AuctionApi.class).saveAlertResult(0).blockingGet();
        launch();
        View row = auctionRow("ThinkCentre M920 i7/16G/512G");

        DialogFragment dialog = openBidDialog(row);
        // The prefilled unit price is the server's minimum total spread over the lot and rounded
        // up by Math.ceil; a minimum of 1000 over 8 gives 125.
        int unit = (int) Math.ceil(myBids(6).getMinBidPrice() / lot);
        assertEquals(String.valueOf(unit), text(dialog, R.id.et_bid));
        assertEquals(lot + "台", text(dialog, R.id.tv_amount));
        int steps = 0;
        // Each step button shows its own increment, and the labels are summed before each tap, so
        // the expected price does not depend on what the steps are.
        for (int id : new int[] {R.id.tv_add_first, R.id.tv_add_second, R.id.tv_add_third}) {
            steps += Integer.parseInt(text(dialog, id));
            click(dialog.getView().findViewById(id));
        }
        assertEquals(String.valueOf(unit + steps), text(dialog, R.id.et_bid));
        // The dialog's total is the unit price times the lot: a unit of 125 plus steps summing to
        // 60 gives 185 × 8 = 1480元.
        assertEquals((unit + steps) * lot + "元", text(dialog, R.id.tv_price));
        click(dialog.getView().findViewById(R.id.tv_confirm));
        // The bid request returns asynchronously, so the toast is polled for up to ten seconds.
        assertTrue(app.await(() -> "出价成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        int total = (unit + steps) * lot;
        assertEquals(total, myBids(6).getMyBidPrice(), 0);
        // The row re-read from the list must show the same total as the server record, with the
        // currency sign.
        assertEquals("￥" + total + "元", text(auctionRow("ThinkCentre M920 i7/16G/512G"), R.id.tv_my_bids));

        // a rival outbids while the dialog is open: the prefilled bid no longer beats the price
        waitOutDoubleClick();
        dialog = openBidDialog(auctionRow("ThinkCentre M920 i7/16G/512G"));
        Retrofit rival = otherUser("13900170340");
        rival.create(HomeApi.class).addToAuctionCart(6L).blockingGet();
        // The rival bids while the dialog still holds the app user's old prefilled value, which is
        // now below the new minimum.
        int rivalBid = bidMinimum(rival, 6);
        click(dialog.getView().findViewById(R.id.tv_confirm));
        // The refusal names the new floor: the rival's bid plus a step of 20 a unit over the lot
        // of 8, that is rivalBid + 160.
        assertTrue(app.await(() -> ("出价需不低于" + (rivalBid + 20 * lot) + "元")
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        // A refused bid leaves the app user's recorded bid at the earlier total.
        assertEquals(total, myBids(6).getMyBidPrice(), 0);
    }

    @Test
    public void j35_gradeNoticeBeforeTheFirstBid() throws Exception {
        start("13900170351");
        join(2);
        launch();
        View row = auctionRow("ThinkPad T480 i5/8G/256G");

        // read and go on without ticking: the bid dialog opens, the notice comes again next time
        click(row.findViewById(R.id.tv_submit));
        DialogFragment notice = dialog("grade_desc_dialog_tag");
        assertTrue(texts().contains("下次无需提示"));
        click(notice.getView().findViewById(R.id.iv_confirm));
        click(dialog("bid_dialog_tag").getView().findViewById(R.id.iv_close));
        // Going on without ticking leaves the saved answer at 1, so the notice comes back on the
        // next submit.
        assertEquals(1, alertResult());

        waitOutDoubleClick();
        click(row.findViewById(R.id.tv_submit));
        notice = dialog("grade_desc_dialog_tag");
        ((CheckBox) notice.getView().findViewById(R.id.cb_mark_read)).setChecked(true);
        click(notice.getView().findViewById(R.id.iv_confirm));
        assertNotNull(dialog("bid_dialog_tag"));
        assertEquals(0, alertResult());
    }

    @Test
    public void j36_removeItemFromAuctionCart() throws Exception {
        start("13900170361");
        join(1);
        join(2);
        launch();
        View row = auctionRow("ThinkPad T480 i5/8G/256G");

        // The delete icon first asks through an AlertDialog, which ShadowAlertDialog records as
        // the latest dialog.
        click(row.findViewById(R.id.iv_delete));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否从竞拍中移除？", text(confirm.getWindow().getDecorView(), android.R.id.message));
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The list reloads asynchronously after removal; scrollTo returning null means no row
        // carries that title any more.
        assertTrue(app.await(() -> scrollTo(list("auction_cart_fragment"), R.id.tv_auction_title,
                "ThinkPad T480 i5/8G/256G") == null, 10000));
        // The other joined item must still be listed, so only the tapped row was removed.
        auctionRow("ThinkPad X1 Carbon 2019 i7/16G/512G");
        List<Long> left = new ArrayList<>();
        // The server's cart page, read on the app's session with the same paging arguments the
        // helpers use, must hold product 1 alone.
        StubBackend.api(AuctionApi.class).getAuctionCartByPage(null, (short) 1, 1, 15).blockingGet().getData()
                .getAuctionCarts().forEach(cart -> left.add((long) cart.getProdId()));
        assertEquals(Collections.singletonList(1L), left);
    }

    @Test
    public void j37_auctionDetailFromCart() throws Exception {
        start("13900170371");
        join(2);
        launch();
        // Tapping the row body, not one of its buttons, opens the web detail page for that
        // product.
        click(auctionRow("ThinkPad T480 i5/8G/256G"));
        assertDetailPage("竞拍详情", "https://m.auction.example/detail/2");
    }

    @Test
    public void j38_seckillCartListsJoinedItems() throws Exception {
        start("13900170381");
        joinSeckill(RUNNING_SECKILL);
        joinSeckill(SECKILL_NOT_STARTED);
        launch();
        // Finding the first row also switches the bottom tab to the seckill list; both rows must
        // be present before any check.
        View running = seckillRow(RUNNING_SECKILL_TITLE);
        View notStarted = seckillRow("EliteBook 830 G6 i7/16G/512G");

        assertEquals("立即秒杀", text(running, R.id.tv_seckill));
        assertEquals("设备单价：880元", text(running, R.id.tv_unit_price));
        // The remaining stock is read from the server rather than fixed, so the expected text
        // follows whatever stock is current.
        assertEquals("每人限购：0台 (当前余" + restStock(RUNNING_SECKILL) + "台)", text(running, R.id.tv_limit));
        assertTrue(text(running, R.id.tv_time).startsWith("距结束"));
        assertEquals("暂未开始", text(notStarted, R.id.tv_seckill));
    }

    @Test
    public void j39_buySeckillWithinStock() throws Exception {
        start("13900170391");
        joinSeckill(RUNNING_SECKILL);
        joinSeckill(SECKILL_NOT_STARTED);
        launch();
        // not started: the button is off
        View notStarted = seckillRow("EliteBook 830 G6 i7/16G/512G");
        // A seckill that has not begun keeps its buy button disabled, so no dialog can be opened
        // from it.
        assertFalse(notStarted.findViewById(R.id.tv_seckill).isEnabled());

        int rest = restStock(RUNNING_SECKILL);
        click(seckillRow(RUNNING_SECKILL_TITLE).findViewById(R.id.tv_seckill));
        DialogFragment dialog = dialog("seckill_dialog_tag");
        EditText count = dialog.getView().findViewById(R.id.tv_count);
        // The count field opens prefilled with all of the remaining stock.
        assertEquals(String.valueOf(rest), count.getText().toString());
        // more than is left is kept at what is left
        count.setText(String.valueOf(rest + 1));
        app.settle(0);
        assertEquals(String.valueOf(rest), count.getText().toString());
        assertEquals("已达到最大剩余可购台数", ShadowToast.getTextOfLatestToast());
        // another buyer takes one meanwhile: the server refuses the count now above its stock
        Retrofit rival = otherUser("13900170390");
        // The rival buys one unit directly on the server, so the count still in the dialog is now
        // one above the stock.
        rival.create(SeckillService.class).generateOrder((int) RUNNING_SECKILL, 1).blockingGet();
        click(dialog.getView().findViewById(R.id.tv_order));
        assertTrue(app.await(() -> "库存不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        // The refused order takes nothing: the stock is down only by the rival's unit.
        assertEquals(rest - 1, restStock(RUNNING_SECKILL));

        click(seckillRow(RUNNING_SECKILL_TITLE).findViewById(R.id.tv_seckill));
        dialog = dialog("seckill_dialog_tag");
        ((EditText) dialog.getView().findViewById(R.id.tv_count)).setText("1");
        click(dialog.getView().findViewById(R.id.tv_order));
        assertTrue(app.await(() -> app.current() instanceof WebActivity, 10000));
        assertEquals("秒杀成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts().contains("我的订单"));
        // The stock ends two below where it started: one unit for the rival and one for this
        // order.
        assertEquals(rest - 2, restStock(RUNNING_SECKILL));
    }

    @Test
    public void j40_seckillDetailFromCart() throws Exception {
        start("13900170401");
        joinSeckill(RUNNING_SECKILL);
        launch();
        click(seckillRow(RUNNING_SECKILL_TITLE));
        assertDetailPage("秒杀详情", "https://m.auction.example/spikeDetail/16");
    }

    // ---- the user, the app and its screens ----

    /** The app's process, with this phone logged in as the app keeps a login (J06). */
    private void start(String phone) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        app = new AppHarness();
        AppHarness.signIn(phone);
        // a returning user: guide and privacy notice seen
        AppHarness.accounts().setFirstPost(false);
        AppHarness.accounts().setPrivacyShown(true);
    }

    /** Joined from home (J22, J23), on the app's session. */
    private static void join(long auction) {
        // Sent on the app's own session, so the item lands in the app user's cart, never in a
        // rival's.
        StubBackend.api(HomeApi.class).addToAuctionCart(auction).blockingGet();
    }

    private static void joinSeckill(long seckill) {
        StubBackend.api(HomeApi.class).addToSeckill(seckill).blockingGet();
    }

    private void launch() {
        app.launch();
        // main is stored only once MainActivity is current; the row and list helpers all read it.
        assertTrue(app.await(() -> app.current() instanceof MainActivity, 10000));
        main = (MainActivity) app.current();
    }

    /** Launches with the computation scheduler (the 5 s polls) on a test clock. */
    private void launch(TestScheduler clock) {
        launch();
        // Installed after launch, so only computation schedulers requested from then on run on the
        // test clock; the test that calls this undoes it with RxJavaPlugins.reset.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    /** Taps the bottom tab and scrolls its list to the row with this title. */
    private View auctionRow(String title) {
        return row(R.id.item_auction, "auction_cart_fragment", R.id.tv_auction_title, title);
    }

    private View seckillRow(String title) {
        return row(R.id.item_seckill, "seckill_fragment", R.id.tv_goods_title, title);
    }

    private View row(int tab, String fragment, int textId, String text) {
        View item = main.findViewById(tab);
        // The tab is tapped only when it is not already selected, then the wait retries until the
        // tab's fragment has a view and a row with the text has been bound.
        if (!item.isSelected()) {
            click(item);
        }
        // A one-slot array lets the lambda hand the found row back out of the wait.
        View[] found = new View[1];
        assertTrue(text, app.await(() -> list(fragment) != null
                && (found[0] = scrollTo(list(fragment), textId, text)) != null, 10000));
        return found[0];
    }

    private RecyclerView list(String fragment) {
        // The fragment must already be added under this tag; only a fragment without a view yields
        // null, which row treats as not ready yet.
        View page = main.getSupportFragmentManager().findFragmentByTag(fragment).getView();
        return page == null ? null : page.findViewById(R.id.recycler_view);
    }

    /** Scrolls the list row by row until a row shows this text in the view textId. */
    private static View scrollTo(RecyclerView list, int textId, String text) {
        // Each position is scrolled to and the looper idled so the RecyclerView binds it; all
        // visible children are then checked, so a match may be found before the loop reaches its
        // own index.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView t = list.getChildAt(c).findViewById(textId);
                if (t != null && text.contentEquals(t.getText())) {
                    return list.getChildAt(c);
                }
            }
        }
        // Null when no bound row shows the text; callers use it both to wait for a row and to
        // assert that one is gone.
        return null;
    }

    private DialogFragment openBidDialog(View row) {
        click(row.findViewById(R.id.tv_submit));
        return dialog("bid_dialog_tag");
    }

    private DialogFragment dialog(String tag) {
        DialogFragment[] found = new DialogFragment[1];
        // Looks in the current activity, not main, and counts the dialog only once it has a view
        // and is showing.
        assertTrue(tag, app.await(() -> {
            found[0] = (DialogFragment) ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag(tag);
            return found[0] != null && found[0].getView() != null && found[0].getDialog().isShowing();
        }, 10000));
        return found[0];
    }

    private void click(View v) {
        // performClick returns false when the view has no click listener, which fails the test at
        // once; settle then runs the work the click posted.
        assertTrue(v.performClick());
        app.settle(0);
    }

    /** Taps on one button less than 1 s apart count as one (DoubleClickUtils). */
    private void waitOutDoubleClick() {
        app.settle(1000);
    }

    private List<String> texts() {
        return AppHarness.texts(app.current());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(DialogFragment dialog, int id) {
        return text(dialog.getView(), id);
    }

    private void assertDetailPage(String title, String url) {
        assertTrue(app.await(() -> app.current() instanceof WebActivity, 10000));
        assertTrue(texts().contains(title));
        WebView web = (WebView) AppHarness.find(app.current().getWindow().getDecorView(), v -> v instanceof WebView);
        // Only the part up to the query is compared, because the loaded URL carries parameters
        // after the question mark.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(url + "?"));
    }

    // ---- the server ----

    /** Another user on another phone: the app's Api interfaces over a client with its own session. */
    private static Retrofit otherUser(String phone) throws Exception {
        // Replacing the shared client's cookie jar with this list keeps the rival's session apart
        // from the app's: cookies the server sets are kept here and sent back on each request.
        List<Cookie> session = new ArrayList<>();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppHarness.serve())
                .client(HttpClientProvider.getInstance().getOkHttpClient().newBuilder().cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        session.addAll(cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        return session;
                    }
                }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Logs in with the code the stub hands out for this phone, so the session cookie is stored
        // before the client is returned.
        retrofit.create(AccountApi.class).loginByPhone(phone, StubBackend.requestCode(phone), true).blockingGet();
        return retrofit;
    }

    /** That user bids the minimum on the product in their cart; returns the bid. */
    private static int bidMinimum(Retrofit user, long product) {
        AuctionApi api = user.create(AuctionApi.class);
        // The page filtered by product holds this user's cart entry for it; that entry's id is
        // what bids are placed against.
        long cart = api.getAuctionCartByPage(product, (short) 1, 1, 15).blockingGet().getData()
                .getAuctionCarts().get(0).getId();
        // The minimum is cast to int and bid exactly; code 0 means the server accepted it.
        int min = (int) api.getAuctionBidsByCarIds(Collections.singletonList(cart)).blockingGet().getData()
                .get(0).getMinBidPrice();
        assertEquals(0, api.addAuctionBid(cart, min).blockingGet().getCode());
        return min;
    }

    /** The app user's bid record of the product in their cart. */
    private static AuctionBidEntity myBids(long product) {
        AuctionApi api = StubBackend.api(AuctionApi.class);
        // Same lookup as bidMinimum, but on the app's session, so it reads the app user's entry.
        long cart = api.getAuctionCartByPage(product, (short) 1, 1, 15).blockingGet().getData()
                .getAuctionCarts().get(0).getId();
        return api.getAuctionBidsByCarIds(Collections.singletonList(cart)).blockingGet().getData().get(0);
    }

    private static int alertResult() {
        // The saved answer to the grade notice under key 0: 1 after going on without ticking, 0
        // after ticking (J35).
        return StubBackend.api(AuctionApi.class).getAlertResult(0).blockingGet().getData().getResult();
    }

    private static int restStock(long seckill) {
        // Scans the seckill cart page for the product; an item that is not there throws, so a
        // missed join fails loudly instead of reading as zero stock.
        SeckillCartEntity cart = StubBackend.api(SeckillService.class).findCartProducts((short) 3, 1, 15)
                .blockingGet().getData();
        for (SeckillCartEntity.SecKillProductsBean p : cart.getSecKillProducts()) {
            if (p.getId() == seckill) {
                return p.getRestStock();
            }
        }
        throw new AssertionError("not in the seckill cart: " + seckill);
    }
}
