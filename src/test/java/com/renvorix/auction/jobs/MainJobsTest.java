/*
 * These Robolectric tests drive the app from its launch through the guide screen into the main
 * shell. They check tab switching and login gating, the privacy, announcement and bid-rules
 * dialogs, and the home feed's banner, promotion row, grid, category tabs and filters. Most tests
 * reach MainActivity through openMain and compare what the screen shows with what the stub backend
 * returns when the same API is called directly through served. The helpers poll with app.await or
 * pause with app.settle instead of expecting views to fill at once. They read the grid by
 * scrolling it in half-screen steps and collecting the text of its visible cards.
 */
package com.renvorix.auction.jobs;

import static com.renvorix.auction.AppHarness.accounts;
import static com.renvorix.auction.AppHarness.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.network.client.HttpClientProvider;

import com.google.android.material.tabs.TabLayout;
import com.renvorix.auction.AppHarness;
import com.renvorix.auction.R;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.common.CacheKeys;
import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.ui.account.LoginActivity;
import com.renvorix.auction.ui.account.RoleSelectActivity;
import com.renvorix.auction.ui.main.MainActivity;
import com.renvorix.auction.ui.main.announcement.AnnouncementDialogFragment;
import com.renvorix.auction.ui.main.data.AnnouncementApi;
import com.renvorix.auction.ui.main.home.BidSpikeListActivity;
import com.renvorix.auction.ui.main.home.HomeViewModel;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.main.privacy.PrivacyDialogFragment;
import com.renvorix.auction.ui.main.prompt.BidRulesDialogFragment;
import com.renvorix.auction.ui.web.WebActivity;
import com.renvorix.auction.util.RxUtils;
import com.renvorix.framekit.util.ActivityStack;
import com.renvorix.framekit.util.DeviceUtils;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J13-J21: the main shell and the home tab, run from the app's icon against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /**
     * Created anew before every test; the tests use it to launch the app, wait on conditions, let
     * work settle and read the foreground activity.
     */
    private AppHarness app;

    @Before
    public void start() throws Exception {
        // Both permissions are granted on the shadowed application before launch, so any check the
        // app makes for storage or camera finds them already held.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Built only after the permissions are in place, so the harness and the app it starts see
        // them granted.
        app = new AppHarness();
    }

    @Test
    public void j13_mainShellWithFourTabs() {
        MainActivity main = openMain(true);
        // The home tab's fragment is registered under the tag "main_fragment".
        assertEquals("main_fragment", main.getCurrentFragmentTag());
        // logged out: the cart, seckill and My tabs ask for login and keep home selected
        for (int item : new int[] {R.id.item_auction, R.id.item_seckill, R.id.item_my}) {
            main.findViewById(item).performClick();
            // getNextStartedActivity removes the intent from the queue, so each pass sees only the
            // intent its own click started; if a click started nothing, next is null and the
            // following line throws.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("main_fragment", main.getCurrentFragmentTag());
        }

        // After this sign-in the gated tabs open their fragments instead of sending the user to
        // LoginActivity.
        signIn("13900160131");
        // The tags and items arrays pair up by index, and the last pair returns to home.
        String[] tags = {"auction_cart_fragment", "seckill_fragment", "my_fragment", "main_fragment"};
        int[] items = {R.id.item_auction, R.id.item_seckill, R.id.item_my, R.id.item_home};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            // Gives the fragment transaction time to commit before the tag is read.
            app.settle(100);
            assertEquals(tags[i], main.getCurrentFragmentTag());
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tags[i]);
            assertTrue(shown.isVisible());
            for (String other : tags) {
                Fragment f = main.getSupportFragmentManager().findFragmentByTag(other);
                // A tab that is not shown must be either hidden or not created yet (null), so
                // switching hides fragments and does not stack them visibly.
                assertTrue(f == shown || f == null || f.isHidden());
            }
        }
        // logged out on the My tab, then back from the login screen: home again
        main.findViewById(R.id.item_my).performClick();
        // The My fragment has to lay out its logout entry before it can be tapped.
        assertTrue(app.await(() -> main.findViewById(R.id.tv_logout).isShown(), 10000));
        main.findViewById(R.id.tv_logout).performClick();
        // Logging out opens LoginActivity, and backing out of it must land on MainActivity with
        // home selected, not on the My tab.
        app.awaitScreen(LoginActivity.class).onBackPressed();
        app.awaitScreen(MainActivity.class);
        assertEquals("main_fragment", main.getCurrentFragmentTag());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_fragment").isVisible());

        // the first back press only warns (a second one within 1.5 s ends the process)
        main.onBackPressed();
        // Lets the toast post before its text is read.
        app.settle(50);
        assertEquals(main.getString(R.string.msg_click_again_to_exit), ShadowToast.getTextOfLatestToast());
        // Only one back press is made, so the activity must still be alive.
        assertFalse(main.isFinishing());
    }

    @Test
    public void j14_privacyConsentShownOnce() {
        MainActivity main = openMain(false);
        // dialog waits up to 10 s for the fragment under its class-name tag and checks that it is
        // showing.
        PrivacyDialogFragment privacy = dialog(main, PrivacyDialogFragment.class);
        // A dialog that cannot be cancelled cannot be dismissed by back or an outside touch, so
        // consent must come through the confirm button.
        assertFalse(privacy.isCancelable());
        // The whole screen's texts are joined into one string, so the policy title may sit inside
        // a longer text view.
        assertTrue(AppHarness.texts(main).toString().contains("《示例商城隐私政策》"));
        privacy.getDialog().findViewById(R.id.tv_confirm).performClick();
        app.settle(100);
        assertFalse(privacy.isAdded());
        // Confirming stores the consent in the accounts store, and restart relies on that flag.
        assertTrue(accounts().isPrivacyShown());

        // The relaunch waits for MainActivity without skipping a guide, and the stored consent
        // must keep the privacy dialog away.
        main = restart();
        assertNull(main.getSupportFragmentManager().findFragmentByTag(PrivacyDialogFragment.class.getName()));
    }

    @Test
    public void j15_announcementShownUntilAcknowledged() {
        // a logged-out device: asked for and acknowledged under the device's id
        String device = DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication());
        // The stub is asked directly, with the same device id, for the lines it will serve, so the
        // check does not depend on fixed announcement text.
        AnnouncementApi api = StubBackend.api(AnnouncementApi.class);
        // Read before the app starts, because acknowledging later empties this list.
        List<String> served = served(api.getAnnouncement(device, null)).getPopupDescList();

        MainActivity main = openMain(false);
        AnnouncementDialogFragment announcement = dialog(main, AnnouncementDialogFragment.class);
        String shown = ((TextView) announcement.getDialog().findViewById(R.id.tv_message)).getText().toString();
        for (String line : served) {
            // Each served line is trimmed before the contains check, so surrounding whitespace in
            // the server text cannot fail the test.
            assertTrue(shown.contains(line.trim()));
        }
        announcement.getDialog().findViewById(R.id.tv_confirm).performClick();
        // Acknowledging is asynchronous, so the test polls the stub until it has nothing left for
        // this device.
        assertTrue(app.await(() -> served(api.getAnnouncement(device, null))
                .getPopupDescList().isEmpty(), 10000));
        assertFalse(announcement.isAdded());

        // the next start asks again and the server has nothing more for this device
        main = restart();
        // Leaves the announcement request time to answer before the test asserts that no dialog
        // appeared.
        app.settle(500);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(AnnouncementDialogFragment.class.getName()));
    }

    @Test
    public void j15_announcementAnsweredAfterMainClosedIsDropped() throws Exception {
        // the announcement reply is held until the main screen has been closed
        CountDownLatch reply = new CountDownLatch(1);
        // The provider's private okHttpClient field is replaced through reflection by a copy with
        // one extra interceptor.
        HttpClientProvider http = HttpClientProvider.getInstance();
        Field client = HttpClientProvider.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        client.set(http, http.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            // Only the announcement request is held; the other calls made at startup pass through
            // at once.
            if (chain.request().url().encodedPath().endsWith("/appPopup")) {
                try {
                    // Blocks the OkHttp thread until the test releases the latch, or for 10 s at
                    // most.
                    reply.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the interruption is not silently lost.
                    Thread.currentThread().interrupt();
                }
            }
            return chain.proceed(chain.request());
        }).build());
        List<Throwable> errors = new ArrayList<>();
        // Errors that RxJava cannot deliver to a subscriber go to this handler and are collected
        // in the list, so a late reply that finds no subscriber shows up as an entry.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            MainActivity main = openMain(false);
            main.finish();
            app.settle(100);
            // The screen must be fully destroyed before the held reply is released.
            assertTrue(main.isDestroyed());
            reply.countDown();
            // A long settle lets the released reply travel through the client and any Rx chain.
            app.settle(1000);
            // An empty list shows that the late reply raised no undeliverable error.
            assertEquals(new ArrayList<>(), errors);
            assertNull(main.getSupportFragmentManager().findFragmentByTag(AnnouncementDialogFragment.class.getName()));
        } finally {
            // Resetting the plugins keeps the collecting handler from reaching other tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void j16_bidRulesNoticeAfterLogin() {
        MainActivity main = openMain(true);
        main.findViewById(R.id.item_my).performClick();
        // Tapping My while logged out leads to LoginActivity, where logInOnScreen takes over.
        assertTrue(app.await(() -> app.current() instanceof LoginActivity, 10000));
        logInOnScreen((LoginActivity) app.current(), "13900160161");
        // the notice waits under the role choice of the new account; back on the main screen it shows
        app.awaitScreen(RoleSelectActivity.class).onBackPressed();
        app.awaitScreen(MainActivity.class);
        BidRulesDialogFragment notice = dialog(main, BidRulesDialogFragment.class);
        // List.contains needs a text view whose whole text equals this title, not only one that
        // contains it.
        assertTrue(AppHarness.texts(main).contains("竞拍出价规则更新通知"));
        notice.getDialog().findViewById(R.id.tv_positive).performClick();
        app.settle(100);
        assertFalse(notice.isAdded());
        // Dismissing the notice stores a flag in the accounts store that should stop it from
        // coming back.
        assertTrue(accounts().isBidRulesShown());
        // the next login/cart change no longer shows it
        EventBus.getDefault().post(new CacheKeys());
        app.settle(100);
        // All fragments are checked by type, so a notice added under any tag would fail the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof BidRulesDialogFragment);
        }
    }

    @Test
    public void j17_homeFeedBannersPromotionAndGrid() {
        MainActivity main = openMain(true);
        HomeApi api = StubBackend.api(HomeApi.class);
        // The banner count comes from the stub, so the check follows whatever data the stub holds.
        int banners = served(api.fetchBanners(2)).size();
        ViewPager banner = pager(main.findViewById(R.id.banner));
        // The adapter is set only after the feed loads, so the wait checks both that it exists and
        // that its count matches.
        assertTrue(app.await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == banners, 10000));

        List<String> promoted = new ArrayList<>();
        for (BidGoods.Item item : served(api.fetchBidGoods(0, "1", 0, "app", 1, 20)).getProducts()) {
            // Promotion cards are matched by series name, the grid cards below by product name.
            promoted.add(item.getProduct().getSerise());
        }
        // The first page is requested with the same arguments the home screen uses, page size 30.
        List<String> listed = names(served(
                api.fetchBidGoodsPage(1, 30, 2, null, null, null, null, 0, "app")));
        RecyclerView grid = grid(main);
        // the promotion row ("更多" and a card per labelled product), then a card per listed product
        assertPromotion(grid, promoted);
        // The listed names are given both as the expected list and as the names to look for, so
        // any extra listed card or wrong order fails the check.
        assertCards(grid, listed, listed);
        // a zero-start auction (label 1) wears the corner mark, an unlabelled one none
        assertEquals(View.VISIBLE, cornerMark(grid, "ThinkPad T480").getVisibility());
        assertEquals(View.GONE, cornerMark(grid, "ThinkPad X1 Carbon").getVisibility());
        // one first-page load: load-more asks for page 2
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("main_fragment");
        // After the first page loads, the view model's page counter has moved on to 2.
        assertEquals(2, new ViewModelProvider(home).get(HomeViewModel.class).getPage());

        // pull up: the six auctions are all there, the footer says so; pull down: a fresh first page
        drag(main.findViewById(R.id.refresh_layout), -1);
        assertTrue(app.await(() -> AppHarness.texts(main).contains("没有更多数据了"), 10000));
        // cardNames keeps one name per grid position, so a duplicated page would show as repeated
        // names and break the equality.
        assertEquals(listed, cardNames(grid, listed));
        drag(main.findViewById(R.id.refresh_layout), 1);
        // The pull-down refresh clears the footer, and the grid is checked to be rebuilt from the
        // first page.
        assertTrue(app.await(() -> !AppHarness.texts(main).contains("没有更多数据了"), 10000));
        assertCards(grid, listed, listed);
    }

    @Test
    public void j18_switchToFixedPriceAndBack() {
        MainActivity main = openMain(true);
        HomeApi api = StubBackend.api(HomeApi.class);
        RecyclerView grid = grid(main);
        // Switches the home feed to fixed-price (seckill) products.
        main.findViewById(R.id.btn_seckill).performClick();
        List<String> seckills = new ArrayList<>();
        for (Spikes.SecKillProductsBean bean : served(
                api.fetchSpikes(1, 30, 4, null, null, null, 0, null, "app")).getSecKillProducts()) {
            seckills.add(bean.getName());
        }
        List<String> promoted = new ArrayList<>();
        for (Spikes.SecKillProductsBean bean : served(api.fetchSpikesByPrice(4, 1, "app", 1, 20)).getSecKillProducts()) {
            // Fixed-price promotion cards are matched by series name.
            promoted.add(bean.getSeriesName());
        }
        assertPromotion(grid, promoted);
        assertCards(grid, seckills, seckills);
        // Text sizes are given in pixels, so the expected sizes are scaled by the screen density.
        float dp = main.getResources().getDisplayMetrics().density;
        // The selected button's text is 18dp and the other's 16dp; for example, at density 2 that
        // is 36 px against 32 px, with 0.1 px tolerance.
        assertEquals(18 * dp, ((TextView) main.findViewById(R.id.btn_seckill)).getTextSize(), 0.1f);
        assertEquals(16 * dp, ((TextView) main.findViewById(R.id.btn_auction)).getTextSize(), 0.1f);

        main.findViewById(R.id.btn_auction).performClick();
        List<String> auctions = names(served(
                api.fetchBidGoodsPage(1, 30, 2, null, null, null, null, 0, "app")));
        assertCards(grid, auctions, auctions);
        // None of the fixed-price names may remain on any card once the grid switches back to
        // auctions.
        assertTrue(cardNames(grid, seckills).isEmpty());
    }

    @Test
    public void j19_categoryTabNarrowsTheGrid() {
        MainActivity main = openMain(true);
        HomeApi api = StubBackend.api(HomeApi.class);
        RecyclerView grid = grid(main);
        List<String> all = names(served(api.fetchBidGoodsPage(1, 30, 2, null, null, null, null, 0, "app")));
        // The fifth argument "1" is the category filter that the 笔记本 tab is expected to send.
        List<String> laptops = names(served(api.fetchBidGoodsPage(1, 30, 2, null, "1", null, null, 0, "app")));
        // A strict size drop makes sure the filter really narrows the list, so the later check
        // cannot pass trivially.
        assertTrue(laptops.size() < all.size());

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tabs are filled from the network, so the test waits for all four.
        assertTrue(app.await(() -> tabs.getTabCount() == 4, 10000));
        assertEquals("笔记本", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).view.performClick();
        // Every auction name is searched for while only the laptop ones are expected, so a stray
        // card from another category fails the check.
        assertCards(grid, laptops, all);
        tabs.getTabAt(0).view.performClick();
        assertCards(grid, all, all);
    }

    @Test
    public void j20_brandAndGradeFilterNarrowTheGrid() {
        MainActivity main = openMain(true);
        HomeApi api = StubBackend.api(HomeApi.class);
        RecyclerView grid = grid(main);
        List<String> all = names(served(api.fetchBidGoodsPage(1, 30, 2, null, null, null, null, 0, "app")));
        List<String> dell = names(served(api.fetchBidGoodsPage(1, 30, 2, "2", null, null, null, 0, "app")));
        // The grade "A" is added on top of brand "2", so dellA must be a strict subset.
        List<String> dellA = names(served(api.fetchBidGoodsPage(1, 30, 2, "2", null, null, "A", 0, "app")));
        // The strict chain shows each filter step removes products.
        assertTrue(dellA.size() < dell.size() && dell.size() < all.size());

        ViewGroup menu = main.findViewById(R.id.dropdown_menu);
        // brand panel: only brands with auctions are offered (苹果 has none)
        assertTrue(app.await(() -> menuTab(menu, 0).isClickable(), 10000));
        menuTab(menu, 0).performClick();
        View brands = openPanel(menu);
        List<String> offered = textsOf(brands);
        // The brand panel must offer 戴尔 and leave out 苹果, which has no auctions.
        assertTrue(offered.contains("戴尔") && !offered.contains("苹果"));
        checkBox(brands, "戴尔").performClick();
        brands.findViewById(R.id.tv_order).performClick();
        // After confirming, the tab label shows the chosen brand in place of its default text.
        assertEquals("戴尔", menuTab(menu, 0).getText().toString());
        assertCards(grid, dell, all);

        menuTab(menu, 1).performClick();
        View grades = openPanel(menu);
        checkBox(grades, "A").performClick();
        grades.findViewById(R.id.tv_order).performClick();
        assertEquals("A", menuTab(menu, 1).getText().toString());
        // Both filters apply together, so the grid narrows to Dell products of grade A.
        assertCards(grid, dellA, all);

        // pull to refresh drops both filters
        drag(main.findViewById(R.id.refresh_layout), 1);
        assertCards(grid, all, all);
        // The brand tab label returns to its default "品牌" once refresh clears the filters.
        assertEquals("品牌", menuTab(menu, 0).getText().toString());
    }

    @Test
    public void j21_bannerClickRouting() {
        MainActivity main = openMain(true);
        ViewPager banner = pager(main.findViewById(R.id.banner));
        // The stub is expected to serve exactly three banners here.
        assertTrue(app.await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3, 10000));

        // jump 1 with params [1]: the auction list of label 1
        page(banner, 0).performClick();
        assertTrue(app.await(() -> app.current() instanceof BidSpikeListActivity, 10000));
        // The query parameter name "lableId" must be written exactly as the target screen reads
        // it.
        assertEquals("1", app.current().getIntent().getData().getQueryParameter("lableId"));
        // Finishes the opened screen so the next banner click starts from the main screen again.
        app.current().finish();

        // jump 4 with params [2]: the detail page of product 2
        page(banner, 1).performClick();
        assertTrue(app.await(() -> app.current() instanceof WebActivity, 10000));
        // The WebActivity URL is carried as a query parameter of the intent data and must end with
        // the product's detail path.
        assertTrue(app.current().getIntent().getData().getQueryParameter(WebActivity.EXTRA_URL).endsWith("/detail/2"));
        app.current().finish();

        // jump 0: nothing opens
        page(banner, 2).performClick();
        app.settle(200);
        // After 200 ms of settling the foreground activity is still main, so a banner with jump 0
        // opens nothing.
        assertEquals(main, app.current());
    }

    // ---- helpers ----

    /** Taps the icon, skips the guide; with consent, agrees to the privacy terms and closes the announcement. */
    private MainActivity openMain(boolean consent) {
        // A fresh launch always goes through the guide screen, and its skip control is used to
        // detect it.
        app.launch();
        assertTrue(app.await(() -> app.current() != null && app.current().findViewById(R.id.guide_jump_tx) != null, 10000));
        app.current().findViewById(R.id.guide_jump_tx).performClick();
        assertTrue(app.await(() -> app.current() instanceof MainActivity, 10000));
        MainActivity main = (MainActivity) app.current();
        if (consent) {
            // Privacy is confirmed first, then the announcement; each lookup waits up to 10 s for
            // its dialog to show.
            dialog(main, PrivacyDialogFragment.class).getDialog().findViewById(R.id.tv_confirm).performClick();
            dialog(main, AnnouncementDialogFragment.class).getDialog().findViewById(R.id.tv_confirm).performClick();
            app.settle(100);
        }
        return main;
    }

    /** Leaves the app and taps its icon again. */
    private MainActivity restart() {
        // Finishes every activity on the app's stack, the same as leaving the app before tapping
        // the icon again.
        ActivityStack.getInstance().finishAll();
        app.launch();
        // No guide step is taken here, so a repeat launch must go straight to MainActivity.
        assertTrue(app.await(() -> app.current() instanceof MainActivity, 10000));
        return (MainActivity) app.current();
    }

    /** Phone, the code the SMS carries, then login, on the login screen. */
    private void logInOnScreen(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        // System.out is saved so it can be restored, because the stub's SMS is read from what it
        // prints.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Captures the first six-digit run after "SMS to <phone>", skipping any non-digits between
        // them; for "SMS to 13900160161: 123456" group 1 is "123456". The phone is digits only, so
        // it needs no regex escaping.
        Pattern sms = Pattern.compile("SMS to " + phone + "\\D*(\\d{6})");
        // Auto-flush makes each printed line reach the buffer at once, so the polling matcher can
        // see it.
        System.setOut(new PrintStream(log, true));
        try {
            login.findViewById(R.id.tv_verification_code).performClick();
            assertTrue(app.await(() -> sms.matcher(new String(log.toByteArray(), StandardCharsets.UTF_8)).find(), 10000));
        } finally {
            // Restored in finally so a timeout does not leave standard output redirected for later
            // tests.
            System.setOut(out);
        }
        // The matcher used in the wait is not kept, so the log is matched again to read the code.
        Matcher code = sms.matcher(new String(log.toByteArray(), StandardCharsets.UTF_8));
        assertTrue(code.find());
        ((EditText) login.findViewById(R.id.et_verification_code)).setText(code.group(1));
        login.findViewById(R.id.tv_login).performClick();
        // The login screen finishing is taken as proof that the login succeeded.
        assertTrue(app.await(login::isFinishing, 10000));
    }

    private <T extends DialogFragment> T dialog(MainActivity main, Class<T> type) {
        // The dialogs are looked up under their class name as the tag.
        assertTrue(app.await(() -> main.getSupportFragmentManager().findFragmentByTag(type.getName()) != null, 10000));
        T dialog = type.cast(main.getSupportFragmentManager().findFragmentByTag(type.getName()));
        // Being added is not enough; the dialog window must also be showing.
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private static RecyclerView grid(MainActivity main) {
        // The grid is the RecyclerView inside the drop-down menu view.
        return main.findViewById(R.id.dropdown_menu).findViewById(R.id.recycler_view);
    }

    /** Which of the names the grid's cards show, one per grid position, read from its top to its end. */
    private List<String> cardNames(RecyclerView grid, List<String> names) {
        // Keyed by adapter position in sorted order, so the result reads top to bottom, and a card
        // seen again after a scroll overwrites its own entry instead of repeating.
        Map<Integer, String> cards = new TreeMap<>();
        eachCard(grid, card -> {
            String shown = String.join("\n", textsOf(card));
            for (String name : names) {
                // If a card shows several of the names, the last matching name in the list wins.
                if (shown.contains(name)) {
                    cards.put(grid.getChildAdapterPosition(card), name);
                }
            }
            // Returning false makes eachCard visit every card down to the end of the grid.
            return false;
        });
        return new ArrayList<>(cards.values());
    }

    /** Shows the grid from its top to its end, half a screen at a time, until visit takes a laid-out card. */
    private boolean eachCard(RecyclerView grid, Predicate<View> visit) {
        // Always starts from the top, so the earlier scroll position does not matter.
        grid.scrollToPosition(0);
        app.settle(50);
        while (true) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (visit.test(grid.getChildAt(i))) {
                    return true;
                }
            }
            // Stops once the grid can scroll no further down; a true result comes only from visit.
            if (!grid.canScrollVertically(1)) {
                return false;
            }
            // Scrolling by half the height makes consecutive views overlap, so no card is skipped
            // between steps.
            grid.scrollBy(0, grid.getHeight() / 2);
            app.settle(20);
        }
    }

    /** The corner mark of the grid's card that shows the name, scrolled into view. */
    private View cornerMark(RecyclerView grid, String name) {
        // A one-element array lets the lambda pass out the view it found.
        View[] mark = new View[1];
        assertTrue(name, eachCard(grid, card -> {
            mark[0] = card.findViewById(R.id.iv_corner_mark);
            // Only cards that have a corner-mark view and show the name count; otherwise the
            // search goes on.
            return mark[0] != null && textsOf(card).stream().anyMatch(t -> t.contains(name));
        }));
        return mark[0];
    }

    /** The grid's first row is the promotion row with a card per promoted series. */
    private void assertPromotion(RecyclerView grid, List<String> series) {
        // The row is looked up anew on each poll, so a late rebind or scroll cannot leave the
        // check stuck on a stale view.
        assertTrue(app.await(() -> {
            grid.scrollToPosition(0);
            app.settle(20);
            View row = grid.getLayoutManager().findViewByPosition(0);
            // The promotion row must show the "更多" entry and every promoted series text exactly.
            return row != null && textsOf(row).contains("更多") && textsOf(row).containsAll(series);
        }, 10000));
    }

    /** Waits until the grid shows exactly the expected ones of the names. */
    private void assertCards(RecyclerView grid, List<String> expected, List<String> names) {
        // The wait's result is ignored on purpose; the assertion below fails with a readable diff
        // if the grid never matches.
        app.await(() -> expected.equals(cardNames(grid, names)), 10000);
        assertEquals(expected, cardNames(grid, names));
    }

    private static <T> T served(Single<BaseResponse<T>> call) {
        // The same response transformer the app uses unwraps BaseResponse, and blockingGet waits
        // on the test thread for the stub's answer.
        return call.compose(RxUtils.responseTransformer()).blockingGet();
    }

    private static List<String> names(BidGoods goods) {
        List<String> out = new ArrayList<>();
        for (BidGoods.Item item : goods.getProducts()) {
            out.add(item.getProduct().getName());
        }
        return out;
    }

    /** A finger's drag over the layout: down (1) pulls to refresh, up (-1) pulls to load more. */
    private void drag(View layout, int direction) {
        // Every event shares one down time, as in a single continuous gesture.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float from = layout.getHeight() / 2f;
        // Each of the four moves travels 100dp; at density 2 a downward drag steps 200 px and ends
        // 800 px below its start.
        float step = 100 * layout.getResources().getDisplayMetrics().density * direction;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, from + step * i, 0));
        }
        // The finger lifts at the last move position 50 ms after touching down.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, from + step * 4, 0));
    }

    private static TextView menuTab(ViewGroup menu, int index) {
        // The menu's first child holds the tab labels in order, so index 0 is brand and 1 is
        // grade.
        return (TextView) ((ViewGroup) menu.getChildAt(0)).getChildAt(index);
    }

    /** The drop-down panel open now. */
    private View openPanel(ViewGroup menu) {
        // Lets the panel's opening change settle before visibility is read.
        app.settle(50);
        // The panels are the third child of the menu's second child, and only the visible one
        // counts as open.
        ViewGroup panels = (ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(2);
        for (int i = 0; i < panels.getChildCount(); i++) {
            if (panels.getChildAt(i).getVisibility() == View.VISIBLE) {
                return panels.getChildAt(i);
            }
        }
        throw new AssertionError("no panel open");
    }

    private static View checkBox(View panel, String text) {
        RecyclerView list = panel.findViewById(R.id.recycler_view);
        // Only laid-out rows are searched, so the choice must be on screen in the panel's list.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView box = list.getChildAt(i).findViewById(R.id.brand_type_cb);
            if (box != null && text.equals(box.getText().toString())) {
                return box;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    private static ViewPager pager(View v) {
        // Searches depth first and returns the first ViewPager found, or null when the banner
        // holds none.
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = pager(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Swipes the banner to a page and returns the page's view. */
    private View page(ViewPager pager, int position) {
        // Jumps without smooth scrolling so the page settles at its final offset at once.
        pager.setCurrentItem(position, false);
        app.settle(50);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager places pages side by side at multiples of its width; with width 1080, page
            // 2 has left 2160.
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static List<String> textsOf(View v) {
        List<String> out = new ArrayList<>();
        // Views that are invisible or gone, with their whole subtree, add no text.
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are skipped, and texts are collected depth first in child order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(textsOf(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
