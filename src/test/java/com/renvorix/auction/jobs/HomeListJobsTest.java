/*
 * Walks the home screen and the all-auctions / all-fixed-price list end to end under Robolectric
 * on a tall screen. home() takes the app from launch through the guide and the start-up dialogs to
 * MainActivity, and each test then taps cards, rows, header buttons or dialogs and checks the
 * screen that comes next. Every wait goes through until, which moves the main looper 20 ms on each
 * poll inside app.await, so layouts and posted refreshes run while the condition is retried. Where
 * a tap changes server state (joining, the survey), the test reads it back through StubBackend on
 * the same session; loggedIn is called before home so the session exists at launch.
 */
package com.renvorix.auction.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvorix.auction.AppHarness;
import com.renvorix.auction.R;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.guide.GuideActivity;
import com.renvorix.auction.ui.helpcenter.HelpActivity;
import com.renvorix.auction.ui.main.MainActivity;
import com.renvorix.auction.ui.main.SeckillListActivity;
import com.renvorix.auction.ui.main.home.BidListFragment;
import com.renvorix.auction.ui.main.home.BidSpikeListActivity;
import com.renvorix.auction.ui.main.home.SpikeListFragment;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.promotion.auction.AuctionPromotionActivity;
import com.renvorix.auction.ui.promotion.seckill.SeckillPromotionActivity;
import com.renvorix.auction.ui.search.SearchActivity;
import com.renvorix.auction.ui.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * J22-J31 from the icon: the home cards, rows, header and hotline, the survey, and the
 * all-auctions / all-fixed-price list. A tall screen lays every card out without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeListJobsTest {

    /**
     * Product titles as the cards show them; card matches them by substring, so a title with extra
     * text after it still matches.
     */
    private static final String X1 = "ThinkPad X1 Carbon 2019 i7/16G/512G";
    private static final String LATITUDE_7490 = "Latitude 7490 i5/8G/256G";
    private static final String X280 = "ThinkPad X280 i5/8G/256G";
    private static final String LATITUDE_5480 = "Latitude 5480 i5/8G/256G";
    private static final String T480 = "ThinkPad T480 i5/8G/256G";
    private static final String M920 = "ThinkCentre M920 i7/16G/512G";
    private static final String ELITEBOOK_840 = "EliteBook 840 G5 i5/8G/256G";
    private static final String OPTIPLEX_3060 = "OptiPlex 3060 i3/4G/500G";

    /**
     * A new harness for each test, created in setUp.
     */
    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        app = new AppHarness();
    }

    @Test
    public void j22_joinAnAuctionFromACard() {
        loggedIn("13900001622", true);
        Activity main = home();
        // The card is found by its title; its action button shows the join text while this user
        // has not joined.
        TextView action = card(grid(main), X1).findViewById(R.id.tv_action);
        assertEquals("加入竞拍", action.getText().toString());

        tap(action);
        Activity detail = awaitScreen(WebActivity.class);
        assertEquals("竞拍详情", text(detail, R.id.tv_title));
        // The product id travels as a query parameter on the intent's data URI.
        assertEquals("1", detail.getIntent().getData().getQueryParameter(WebActivity.EXTRA_PRODUCT_ID));
        // The server must now list auction 1 as joined for this session.
        assertTrue(auction(1).isAreJoinPai());

        // back on home the card reads joined, and a tap on it goes straight to the detail
        detail.onBackPressed();
        tap(card(grid(main), X1, "去出价").findViewById(R.id.tv_action));
        // A WebActivity instance other than the first proves the second tap opened the detail
        // again.
        assertTrue(awaitScreen(WebActivity.class) != detail);
    }

    @Test
    public void j23_joinASeckillFromACard() {
        loggedIn("13900001623", true);
        // In fixed-price mode the grid lists seckill cards instead of auctions.
        Activity main = seckillMode(home());
        TextView action = card(grid(main), X280).findViewById(R.id.tv_action);
        assertEquals("加入秒杀", action.getText().toString());

        tap(action);
        Activity cart = awaitScreen(SeckillListActivity.class);
        // The join is recorded on the server: product 12 now reports joinSeckill 1.
        assertEquals(1, spike(12).getJoinSeckill());
        // The seckill cart screen loads its list asynchronously, so the product's title is waited
        // for.
        assertTrue(until(() -> AppHarness.texts(cart).contains(X280)));

        cart.onBackPressed();
        tap(card(grid(main), X280, "去秒杀").findViewById(R.id.tv_action));
        assertTrue(awaitScreen(SeckillListActivity.class) != cart);
    }

    @Test
    public void j24_openProductDetailFromACard() {
        Activity main = home();
        // Tapping the card body, outside its action button, opens the detail page with the
        // product's page address in EXTRA_URL.
        tap(card(grid(main), LATITUDE_7490));
        Activity detail = awaitScreen(WebActivity.class);
        assertEquals("竞拍详情", text(detail, R.id.tv_title));
        assertEquals("https://m.auction.example/detail/3",
                detail.getIntent().getData().getQueryParameter(WebActivity.EXTRA_URL));

        detail.onBackPressed();
        // MainActivity must be current again before the mode switch is tapped.
        awaitScreen(MainActivity.class);
        seckillMode(main);
        tap(card(grid(main), LATITUDE_5480));
        detail = awaitScreen(WebActivity.class);
        assertEquals("秒杀详情", text(detail, R.id.tv_title));
        assertEquals("https://m.auction.example/spikeDetail/13",
                detail.getIntent().getData().getQueryParameter(WebActivity.EXTRA_URL));
    }

    @Test
    public void j25_promotionRowsMoreButtons() {
        Activity main = home();
        // Row 0 of the grid is the promotion row; its more button opens the promotion list for the
        // current mode.
        tap(row(grid(main), 0).findViewById(R.id.tv_more));
        Activity auctions = awaitScreen(AuctionPromotionActivity.class);

        auctions.onBackPressed();
        awaitScreen(MainActivity.class);
        seckillMode(main);
        tap(row(grid(main), 0).findViewById(R.id.tv_more));
        awaitScreen(SeckillPromotionActivity.class);
    }

    @Test
    public void j26_customerServiceHotlineDialog() {
        Activity main = home();
        tap(main.findViewById(R.id.tv_customer_service));
        // The hotline dialog is found by its fragment class name, and only while it is showing.
        assertTrue(until(() -> dialog(main, "ServiceHotlineDialogFragment") != null));
        assertTrue(AppHarness.texts(main).contains("客服热线"));
        tap(dialog(main, "ServiceHotlineDialogFragment").getDialog().findViewById(R.id.iv_cancel));
        // The cancel icon closes the dialog without starting anything.
        assertTrue(until(() -> dialog(main, "ServiceHotlineDialogFragment") == null));

        // a number's phone icon closes the dialog and opens the dialer with it
        tap(main.findViewById(R.id.tv_customer_service));
        assertTrue(until(() -> dialog(main, "ServiceHotlineDialogFragment") != null));
        tap(dialog(main, "ServiceHotlineDialogFragment").getDialog().findViewById(R.id.iv_sale_phone));
        // Robolectric records the started intent instead of opening a dialer; it must be
        // ACTION_DIAL with the hotline number as a tel: URI.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-1002", dial.getDataString());
        assertTrue(until(() -> dialog(main, "ServiceHotlineDialogFragment") == null));
    }

    @Test
    public void j27_preferenceSurveySavedOnServer() {
        // The survey flag is left unset, so home opens the preference survey dialog.
        loggedIn("13900001627", false);
        Activity main = home();
        assertTrue(until(() -> dialog(main, "UserLikeDialogFragment") != null));
        View survey = dialog(main, "UserLikeDialogFragment").getDialog().getWindow().getDecorView();

        tap(survey.findViewById(R.id.tv_order));
        // Submitting with nothing chosen is refused with the brand prompt toast.
        assertEquals("请选择一种品牌", ShadowToast.getTextOfLatestToast());
        tap(shown(survey, "联想"));
        tap(shown(survey, "笔记本"));
        tap(survey.findViewById(R.id.time_radio2));
        tap(survey.findViewById(R.id.tv_order));
        // Brand, type and time are chosen but scale is not, so the second prompt appears.
        assertEquals("请选择您的经营规模", ShadowToast.getTextOfLatestToast());
        tap(survey.findViewById(R.id.management_radio1));
        tap(survey.findViewById(R.id.tv_order));

        assertTrue(until(() -> dialog(main, "UserLikeDialogFragment") == null));
        // Once the dialog is gone, the server's research status for this session must read 0.
        assertTrue(until(() -> researchStatus() == 0));
    }

    @Test
    public void j28_homeHeaderShortcuts() {
        // the help screen fetches the payment account, which needs a session
        loggedIn("13900001628", true);
        Activity main = home();
        tap(main.findViewById(R.id.header_iv_search));
        Activity search = awaitScreen(SearchActivity.class);

        search.onBackPressed();
        awaitScreen(MainActivity.class);
        tap(main.findViewById(R.id.header_iv_help));
        awaitScreen(HelpActivity.class);
    }

    @Test
    public void j29_allAuctionsAndFixedPriceListWithTabs() {
        Activity list = allList(home());
        // the banner's list: the auctions with its label, then the ended tab
        RecyclerView auctions = listOf(list, BidListFragment.class);
        card(auctions, T480);
        card(auctions, M920);
        // Exactly two cards are laid out; on the tall screen that is the whole list.
        assertEquals(2, auctions.getChildCount());
        // The ended radio reloads the same RecyclerView, which now shows an ended auction along
        // with its end-time label.
        tap(fragment(list, BidListFragment.class).getView().findViewById(R.id.radio_end));
        card(auctions, ELITEBOOK_840, "拍卖结束时间");

        // Tab 1 is the fixed-price list, held by a separate fragment with its own RecyclerView.
        tab(list, 1);
        RecyclerView spikes = listOf(list, SpikeListFragment.class);
        card(spikes, X280);
        card(spikes, LATITUDE_5480);
        card(spikes, OPTIPLEX_3060);
        assertEquals(3, spikes.getChildCount());

        // The navigation icon closes the list and returns to MainActivity.
        tap(list.findViewById(R.id.iv_navigation));
        assertTrue(until(() -> app.current() instanceof MainActivity));
    }

    @Test
    public void j30_listBrandAndGradeFilter() {
        Activity list = allList(home());
        card(listOf(list, BidListFragment.class), T480);
        tab(list, 1);
        View page = fragment(list, SpikeListFragment.class).getView();
        RecyclerView spikes = listOf(list, SpikeListFragment.class);
        card(spikes, X280);

        // The left tab opens the brand menu; choosing one brand and confirming leaves only that
        // brand's cards.
        tap(page.findViewById(R.id.left_tab));
        tap(shown(page, "戴尔"));
        tap(shownId(page, R.id.tv_order));
        // The list must drop to two cards and stop showing the first card, so the filter has been
        // applied.
        assertTrue(until(() -> spikes.getChildCount() == 2 && !shows(spikes, X280)));
        card(spikes, LATITUDE_5480);
        card(spikes, OPTIPLEX_3060);

        // The middle tab opens the grade menu; grade C narrows the brand-filtered list to one
        // card, so the two filters combine.
        tap(page.findViewById(R.id.middle_tab));
        tap(shown(page, "C"));
        tap(shownId(page, R.id.tv_order));
        assertTrue(until(() -> spikes.getChildCount() == 1 && shows(spikes, OPTIPLEX_3060)));
    }

    @Test
    public void j31_joinFromTheList() {
        loggedIn("13900001631", true);
        Activity list = allList(home());
        TextView join = card(listOf(list, BidListFragment.class), T480).findViewById(R.id.bid_goods_go_bid_btn);
        assertEquals("加入竞拍", join.getText().toString());
        tap(join);
        Activity detail = awaitScreen(WebActivity.class);
        assertEquals("2", detail.getIntent().getData().getQueryParameter(WebActivity.EXTRA_PRODUCT_ID));
        assertTrue(auction(2).isAreJoinPai());

        detail.onBackPressed();
        awaitScreen(BidSpikeListActivity.class);
        tab(list, 1);
        // the tab reloads its list when first shown; a tap before that lands is dropped with it
        View page = fragment(list, SpikeListFragment.class).getView();
        // The wait ends once the refresh layout can start a new animation, which means the tab's
        // first load is over.
        assertTrue(until(() -> refreshed(page)));
        join = card(listOf(list, SpikeListFragment.class), LATITUDE_5480).findViewById(R.id.bid_goods_go_bid_btn);
        assertEquals("加入秒杀", join.getText().toString());
        tap(join);
        Activity cart = awaitScreen(SeckillListActivity.class);
        assertEquals(1, spike(13).getJoinSeckill());
        assertTrue(until(() -> AppHarness.texts(cart).contains(LATITUDE_5480)));
    }

    // ---- the way in, and what is read ----

    /** A tap, then the main loop runs (the debounced click handlers take the next tap only after it). */
    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean until(BooleanSupplier cond) {
        // the frames (layout, posted refreshes) run as the clock moves on
        return app.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return cond.getAsBoolean();
        }, 10000);
    }

    private Activity awaitScreen(Class<? extends Activity> screen) {
        // The current activity is returned after the check, so it is the one that matched.
        assertTrue(screen.getSimpleName(), until(() -> screen.isInstance(app.current())));
        return app.current();
    }

    /** A session opened earlier; the survey answered or skipped then. */
    private static void loggedIn(String phone, boolean surveyDone) {
        AppHarness.signIn(phone);
        if (surveyDone) {
            // Without this flag the survey opens on home, as j27 expects.
            AppHarness.accounts().setUserLikeInfo(phone);
        }
    }

    /** From the icon to the home tab: the guide skipped, privacy consent (and an announcement) confirmed. */
    private Activity home() {
        app.launch();
        // The guide screen comes first on launch; its skip text leads on to MainActivity.
        tap(awaitScreen(GuideActivity.class).findViewById(R.id.guide_jump_tx));
        Activity main = awaitScreen(MainActivity.class);
        // Waits until the grid has more than one child and the privacy dialog is showing, so the
        // loop below starts with the dialogs in place.
        assertTrue(until(() -> grid(main).getChildCount() > 1 && dialog(main, "PrivacyDialogFragment") != null));
        // from the top down, as they are seen: closing one closes those shown after it with it
        for (int shown = 0; shown < 3; shown++) {
            DialogFragment top = topDialog(main);
            // Stops when nothing is showing or the top dialog has no confirm button; at most three
            // dialogs are confirmed.
            if (top == null || top.getDialog().findViewById(R.id.tv_confirm) == null) {
                break;
            }
            tap(top.getDialog().findViewById(R.id.tv_confirm));
        }
        return main;
    }

    /** The dialog shown last, over the others. */
    private static DialogFragment topDialog(Activity activity) {
        DialogFragment top = null;
        // The last showing DialogFragment in getFragments order is taken as the top one.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                top = (DialogFragment) f;
            }
        }
        return top;
    }

    /** The fixed-price switch (一口价) at the top of home. */
    private Activity seckillMode(Activity main) {
        tap(main.findViewById(R.id.btn_seckill));
        // The switch counts as done only once item 1 of the grid's adapter is a seckill bean, not
        // merely once the button has been tapped.
        assertTrue(until(() -> grid(main).getChildCount() > 1
                && ((MultiTypeAdapter) grid(main).getAdapter()).getItems().get(1) instanceof Spikes.SecKillProductsBean));
        return main;
    }

    /** The first banner (jump 1) opens the all-auctions / all-fixed-price list. */
    private Activity allList(Activity main) {
        // The banner holds a ViewPager as its first child; its first page is tapped once pages
        // have been laid out.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertTrue(until(() -> banner.getChildCount() > 0));
        tap(banner.getChildAt(0));
        return awaitScreen(BidSpikeListActivity.class);
    }

    /** The list screen's tab (0 竞拍, 1 秒杀). */
    private void tab(Activity list, int index) {
        // The tab's own view is tapped so the TabLayout selects it as a user tap would.
        tap(((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(index).view);
    }

    /** The list's pull-to-refresh is over: a new one can start (and is ended again at once). */
    private static boolean refreshed(View page) {
        SmartRefreshLayout refresh = page.findViewById(R.id.swipe_refresh_layout);
        // autoRefreshAnimationOnly returns false while a refresh is still running; when it does
        // start one, finishRefresh ends it at once so the list is not left refreshing.
        if (!refresh.autoRefreshAnimationOnly()) {
            return false;
        }
        refresh.finishRefresh();
        return true;
    }

    private View shown(View root, String text) {
        // Matches the whole text exactly, unlike shows; the lookup is repeated after the wait
        // because the lambda cannot return the view.
        assertTrue(text, until(() -> AppHarness.find(root, v -> v instanceof TextView
                && ((TextView) v).getText().toString().equals(text)) != null));
        return AppHarness.find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    private static View shownId(View root, int id) {
        // No wait here: the view must already be in the tree, or assertNotNull fails.
        View view = AppHarness.find(root, v -> v.getId() == id);
        assertNotNull(view);
        return view;
    }

    private static DialogFragment dialog(Activity activity, String name) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // A dialog that has closed reads as null, which lets callers wait for it to disappear.
            if (f instanceof DialogFragment && f.getClass().getSimpleName().equals(name)
                    && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The first fragment of the type is returned; if there is none, the test fails with
            // its name.
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The home product grid (the content of the drop-down menu). */
    private static RecyclerView grid(Activity main) {
        return main.findViewById(R.id.dropdown_menu).findViewById(R.id.recycler_view);
    }

    private RecyclerView listOf(Activity list, Class<? extends Fragment> tab) {
        // Waits until the tab's fragment has a view, then takes the RecyclerView inside its
        // drop-down menu.
        assertTrue(until(() -> fragment(list, tab).getView() != null));
        return fragment(list, tab).getView().findViewById(R.id.dropdownmenu).findViewById(R.id.recycler_view);
    }

    private View row(RecyclerView list, int position) {
        // Waits until the position has a view holder, meaning it is bound and laid out.
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The card on screen that shows the product's name (and the other texts given). */
    private View card(RecyclerView list, String... texts) {
        View[] card = new View[1];
        // texts[0] labels a failed wait; a card matches only when every given text appears
        // somewhere inside it.
        assertTrue(texts[0], until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (Arrays.stream(texts).allMatch(t -> shows(child, t))) {
                    card[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }));
        return card[0];
    }

    private static boolean shows(View view, String text) {
        // Substring match, searched depth first through the view and its children.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The auction as the server lists it to this session. */
    private static BidGoods.Item auction(long id) {
        // Reads the first page of up to 30 auctions on the app's session; an id that is not listed
        // throws.
        for (BidGoods.Item item : StubBackend.api(HomeApi.class)
                .fetchBidGoods(0, null, 0, "app", 1, 30).blockingGet().getData().getProducts()) {
            if (item.getProduct().getId() == id) {
                return item;
            }
        }
        throw new AssertionError("no auction " + id);
    }

    /** The fixed-price item as the server lists it to this session. */
    private static Spikes.SecKillProductsBean spike(long id) {
        // Reads the first page of up to 30 fixed-price items on the app's session; an id that is
        // not listed throws.
        for (Spikes.SecKillProductsBean bean : StubBackend.api(HomeApi.class)
                .fetchSpikesByPrice(4, 0, "app", 1, 30).blockingGet().getData().getSecKillProducts()) {
            if (bean.getId() == id) {
                return bean;
            }
        }
        throw new AssertionError("no seckill " + id);
    }

    private static int researchStatus() {
        // The survey status the server holds for this session; j27 polls it until it reads 0.
        return StubBackend.api(HomeApi.class).fetchResearchStatus().blockingGet().getData().getStatus();
    }
}
