/*
 * Drives the app under Robolectric from its launch through the search screen, the coupon list, the
 * help centre and the two promotion pages. It checks what the screens show and what StubBackend
 * stored. Each test starts with home(), which puts a fresh AppHarness in the app field, optionally
 * signs a phone in, and clicks through the guide, privacy and announcement dialogs; the other
 * helpers read that field, so home must run first. Views are found by text or id across the
 * activity's window and its showing dialogs. Gestures come from click, type, pullUp and drag, and
 * app.await then polls a condition until it holds or the time limit passes.
 */
package com.renvorix.auction.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.renvorix.auction.AppHarness;
import com.renvorix.auction.R;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.coupon.CouponActivity;
import com.renvorix.auction.ui.helpcenter.HelpActivity;
import com.renvorix.auction.ui.main.AuctionListActivity;
import com.renvorix.auction.ui.main.MainActivity;
import com.renvorix.auction.ui.main.SeckillListActivity;
import com.renvorix.auction.ui.main.auction.data.AuctionApi;
import com.renvorix.auction.ui.main.auction.data.AuctionCartEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.ui.main.seckill.data.SeckillCartEntity;
import com.renvorix.auction.ui.main.seckill.data.SeckillRepository;
import com.renvorix.auction.ui.main.seckill.data.SeckillService;
import com.renvorix.auction.ui.promotion.auction.AuctionPromotionActivity;
import com.renvorix.auction.ui.promotion.seckill.SeckillPromotionActivity;
import com.renvorix.auction.ui.search.SearchActivity;
import com.renvorix.auction.ui.web.WebActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J41–J50 from the app's start: search, coupons, the help centre and the two promotion pages. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    /**
     * Set by home() at the start of each test and replaced on every call; openSearch, drag and all
     * waits read it, so it is null before home runs.
     */
    private AppHarness app;

    @Test
    public void j41_searchFromTheHomeHeader() throws Exception {
        // No phone is given, so this search runs without a session.
        SearchActivity search = openSearch(home(null));
        EditText box = search.findViewById(R.id.et_search);

        // an empty keyword is no search: the history screen (its delete icon) stays, with its search button
        search.findViewById(R.id.tv_search).performClick();
        // Gives the click's posted work 300 ms to run, so the assertions below show that nothing
        // changed rather than that nothing had run yet.
        app.settle(300);
        assertTrue(search.findViewById(R.id.tv_search).isShown());
        assertNotNull(search.findViewById(R.id.iv_delete));

        type(box, "no such product");
        // Submits through the keyboard's search action instead of the search button, so the
        // editor-action path is the one tested.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The no-data group only shows once the server answers with no match; await polls it for
        // up to 10 seconds.
        assertTrue(app.await(() -> shown(search, R.id.group_no_data), 10000));
        assertFalse(search.findViewById(R.id.tv_search).isShown());
        // the home screen was on auctions: the auction tab is the one searched
        assertEquals(0, ((TabLayout) search.findViewById(R.id.tab_layout)).getSelectedTabPosition());

        // The back arrow closes the search screen and returns to the same MainActivity.
        search.findViewById(R.id.iv_navigation).performClick();
        assertTrue(app.await(() -> app.current() instanceof MainActivity, 10000));
    }

    @Test
    public void j42_suggestionsWhileTyping() throws Exception {
        SearchActivity search = openSearch(home(null));
        type(search.findViewById(R.id.et_search), "thinkpad");

        // after the pause in typing, the server's titles that hold the word, at most five
        assertTrue(app.await(() -> find(search, "ThinkPad T480 i5/8G/256G") != null, 10000));
        // texts gathers every visible, non-blank TextView under the list in layout order, so the
        // size counts the suggestion rows shown.
        List<String> titles = texts(search.findViewById(R.id.recycler_view));
        assertTrue(titles.size() > 1 && titles.size() <= 5);
        for (String title : titles) {
            // Lower-casing with Locale.ROOT keeps the match independent of the device locale; the
            // title is the assertion message, so a failing row names itself.
            assertTrue(title, title.toLowerCase(Locale.ROOT).contains("thinkpad"));
        }

        // click climbs from the matched TextView to its first clickable ancestor, which is the
        // suggestion row.
        click(find(search, "ThinkPad T480 i5/8G/256G"));
        assertTrue(app.await(() -> find(search, "加入竞拍") != null, 10000));
        // Picking a suggestion copies the full title into the box as well as running the search.
        assertEquals("ThinkPad T480 i5/8G/256G", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void j43_searchHistoryAndClearingIt() throws Exception {
        // The same MainActivity is kept so that the second search visit starts from it after the
        // back arrow.
        MainActivity main = home(null);
        SearchActivity search = openSearch(main);
        type(search.findViewById(R.id.et_search), "latitude");
        // Submitting with the button is what records the keyword in the history shown on the next
        // visit.
        search.findViewById(R.id.tv_search).performClick();
        assertTrue(app.await(() -> has(search, "Latitude 7490"), 10000));
        search.findViewById(R.id.iv_navigation).performClick();

        // the next visit lists the keyword; tapping it searches again
        SearchActivity again = openSearch(main);
        assertTrue(app.await(() -> find(again, "latitude") != null, 10000));
        click(find(again, "latitude"));
        assertTrue(app.await(() -> has(again, "Latitude 7490"), 10000));

        // Clearing the box returns the screen to the history view, whose delete icon is then
        // waited for.
        again.findViewById(R.id.iv_clear).performClick();
        assertTrue(app.await(() -> shown(again, R.id.iv_delete), 10000));
        again.findViewById(R.id.iv_delete).performClick();
        // The confirmation text comes from the string resource; find also searches showing
        // dialogs, so the dialog's text is found.
        assertTrue(app.await(() -> find(again, RuntimeEnvironment.getApplication()
                .getString(R.string.search_clear_histories)) != null, 10000));
        click(find(again, R.id.tv_positive));
        assertTrue(app.await(() -> !shown(again, R.id.iv_delete) && find(again, "latitude") == null, 10000));
        // The history lives in the private preferences file "search_history" under a key of the
        // same name; the "" default makes a removed key and an emptied value pass alike.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("search_history", Context.MODE_PRIVATE)
                .getString("search_history", ""));
    }

    @Test
    public void j44_auctionResultsPageAndJoin() throws Exception {
        // Signed in, because joining an auction below writes to the user's cart on the server.
        SearchActivity search = openSearch(home("13900004144"));
        searchFor(search, "thinkpad");
        assertTrue(app.await(() -> find(search, "加入竞拍") != null, 10000));
        List<String> shown = texts(search.findViewById(R.id.recycler_view));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("ThinkPad X1 Carbon")));
        // The ThinkPad row is present and no Latitude row is, so the results are filtered by the
        // keyword and not just listed.
        assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.contains("Latitude")));

        // every match came on page 1: pulling for more finds no more
        pullUp(search.findViewById(R.id.refresh_layout));
        // The no-more footer appears only after the extra drag past the end that pullUp makes.
        assertTrue(app.await(() -> find(search, "没有更多数据了") != null, 10000));

        // parentRow climbs to the direct child of the RecyclerView, so tv_action is looked up in
        // the same row as the join text, and that row is checked against the cart below.
        View row = parentRow(find(search, "加入竞拍"));
        click(row.findViewById(R.id.tv_action));
        app.awaitScreen(AuctionListActivity.class);
        // Reads the cart back through the real repository over StubBackend's API: page 1, 20 per
        // page, with the same null and (short) 1 arguments the call is written with.
        AuctionCartEntity cart = new AuctionRepository(StubBackend.api(AuctionApi.class))
                .getAuctionCartByPage(null, (short) 1, 1, 20).blockingGet();
        assertEquals(1, cart.getAuctionCarts().size());
        // The cart's only entry carries the product name shown in the tapped row.
        assertTrue(texts(row).stream().anyMatch(t -> t.contains(cart.getAuctionCarts().get(0).getProdName())));
    }

    @Test
    public void j45_seckillResultsPageAndJoin() throws Exception {
        MainActivity main = home("13900004145");
        // Switching home to the fixed-price listing makes search open on its seckill tab, index 1.
        main.findViewById(R.id.btn_seckill).performClick();
        SearchActivity search = openSearch(main);
        searchFor(search, "thinkpad");
        assertTrue(app.await(() -> has(search, "ThinkPad X280"), 10000));
        // the home screen was on fixed prices: the seckill tab is the one searched
        assertEquals(1, ((TabLayout) search.findViewById(R.id.tab_layout)).getSelectedTabPosition());

        // The refresh layout is reached by climbing from a shown result, because findViewById
        // would return the first view with that id anywhere in the tree, which may belong to the
        // other tab's page.
        pullUp(ancestor(findLike(search, "ThinkPad X280"), R.id.refresh_layout));
        assertTrue(app.await(() -> find(search, "没有更多数据了") != null, 10000));

        // find matches the exact text, and click climbs to the clickable view that holds it.
        click(find(search, "加入秒杀"));
        app.awaitScreen(SeckillListActivity.class);
        // Cart type (short) 3, page 1 of 20: exactly one product, with id 12, after the single
        // join.
        SeckillCartEntity cart = new SeckillRepository(StubBackend.api(SeckillService.class))
                .getCartProducts((short) 3, 1, 20).blockingGet().getData();
        assertEquals(1, cart.getSecKillProducts().size());
        assertEquals(12, cart.getSecKillProducts().get(0).getId());
    }

    @Test
    public void j46_myCouponsPerStatus() throws Exception {
        MainActivity main = home("13900004146");
        ((BottomNavigationView) main.findViewById(R.id.bnv_navigation)).setSelectedItemId(R.id.item_my);
        // The My tab's fragment loads after the item is selected, so its coupon button is waited
        // for.
        assertTrue(app.await(() -> shown(main, R.id.my_coupon_btn), 10000));
        main.findViewById(R.id.my_coupon_btn).performClick();
        CouponActivity coupons = app.awaitScreen(CouponActivity.class);
        TabLayout tabs = coupons.findViewById(R.id.tab_layout);
        ViewPager pager = coupons.findViewById(R.id.view_pager);

        // 全部 every coupon, 未使用 the unused ones still valid, 已使用 the used one (seed.json)
        int[][] amounts = {{1000, 5000, 2000, 500}, {1000, 5000}, {2000}};
        // The tab index also indexes amounts; each amount becomes the full coupon line, for
        // example 1000 gives "下单满1000元可用".
        for (int tab = 0; tab < amounts.length; tab++) {
            tabs.getTabAt(tab).select();
            List<String> expected = new ArrayList<>();
            for (int amount : amounts[tab]) {
                expected.add("下单满" + amount + "元可用");
            }
            // The page view is taken from the adapter's item at the tab index, so only that page's
            // texts are compared and not those of neighbouring pages.
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            // shownLike keeps the texts starting with the prefix in layout order, so equals checks
            // the count, the order and the amounts together.
            assertTrue(app.await(() -> shownLike(page, "下单满").equals(expected), 10000));
        }
    }

    @Test
    public void j47_helpCentre() throws Exception {
        home("13900004147").findViewById(R.id.header_iv_help).performClick();
        HelpActivity help = app.awaitScreen(HelpActivity.class);

        // The three arrays run in parallel by index: the button clicked, the title the web page
        // shows, and the path its address must start with.
        int[] buttons = {R.id.my_action_role_btn, R.id.my_help_btn, R.id.my_goods_levle_btn};
        String[] titles = {"竞拍规则", "帮助中心", "商品等级说明"};
        String[] paths = {"/auction-rule", "/help-center", "/grade-state"};
        for (int i = 0; i < buttons.length; i++) {
            help.findViewById(buttons[i]).performClick();
            WebActivity web = app.awaitScreen(WebActivity.class);
            assertNotNull(find(web, titles[i]));
            // The WebView is found by type in the decor view; ShadowWebView records the last
            // address passed to loadUrl.
            String url = shadowOf((WebView) AppHarness.find(web.getWindow().getDecorView(), v -> v instanceof WebView)).getLastLoadedUrl();
            // startsWith lets query parameters follow the path; the address is the assertion
            // message on failure.
            assertTrue(url, url.startsWith("https://m.auction.example" + paths[i]));
            web.findViewById(R.id.iv_navigation).performClick();
            // The back arrow must return to the same HelpActivity instance, so the next button is
            // clicked on a live screen.
            assertTrue(app.await(() -> app.current() == help, 10000));
        }
    }

    @Test
    public void j48_copyThePaymentAccount() throws Exception {
        MainActivity main = home("13900004148");
        ((BottomNavigationView) main.findViewById(R.id.bnv_navigation)).setSelectedItemId(R.id.item_my);
        assertTrue(app.await(() -> shown(main, R.id.my_help_btn), 10000));
        main.findViewById(R.id.my_help_btn).performClick();
        HelpActivity help = app.awaitScreen(HelpActivity.class);

        // This icon reveals the payment account block with its copy button.
        help.findViewById(R.id.help_make_money_iv).performClick();
        assertTrue(app.await(() -> find(help, "6214 8301 2345 6789") != null, 10000));
        assertNotNull(find(help, "招商银行上海分行营业部"));
        click(find(help, R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) help.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied clip carries the label "label_account" and the account number exactly as
        // shown, spaces included.
        assertEquals("label_account", clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals("6214 8301 2345 6789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Only one second is allowed here, because the toast follows the click directly.
        assertTrue(app.await(() -> "已复制".equals(ShadowToast.getTextOfLatestToast()), 1000));
    }

    @Test
    public void j49_zeroStartAuctionPromotion() throws Exception {
        MainActivity main = home("13900004149");
        // promotionMore waits until the promotion row shows this series and returns its "更多" view.
        click(promotionMore(main, "ThinkCentre"));
        AuctionPromotionActivity promotion = app.awaitScreen(AuctionPromotionActivity.class);
        assertNotNull(find(promotion, "0元起拍"));
        // the label-1 auctions of the server, on one page
        assertTrue(app.await(() -> has(promotion, "ThinkCentre M920"), 10000));
        // No wait is needed here: this row arrives in the same page as the one awaited above.
        assertTrue(has(promotion, "ThinkPad T480"));
        // An auction outside the promotion's label must not be listed.
        assertFalse(has(promotion, "ThinkPad X1"));
        pullUp(promotion.findViewById(R.id.refresh_layout));
        assertTrue(app.await(() -> find(promotion, "没有更多数据了") != null, 10000));

        // findLike matches part of the text, because the row's title holds more than the series
        // name.
        View row = parentRow(findLike(promotion, "ThinkCentre M920"));
        click(row.findViewById(R.id.tv_action));
        app.awaitScreen(AuctionListActivity.class);
        AuctionCartEntity cart = new AuctionRepository(StubBackend.api(AuctionApi.class))
                .getAuctionCartByPage(null, (short) 1, 1, 20).blockingGet();
        assertEquals(1, cart.getAuctionCarts().size());
        // The cart holds only the promoted product that was joined, product 6.
        assertEquals(6, cart.getAuctionCarts().get(0).getProdId());
    }

    @Test
    public void j50_fixedPricePromotion() throws Exception {
        MainActivity main = home("13900004150");
        // The home screen is put on fixed prices first, so that the feed shows the seckill
        // promotion row.
        main.findViewById(R.id.btn_seckill).performClick();
        click(promotionMore(main, "MacBook Pro"));
        SeckillPromotionActivity promotion = app.awaitScreen(SeckillPromotionActivity.class);
        assertNotNull(find(promotion, "一口价"));
        assertTrue(app.await(() -> has(promotion, "MacBook Pro 2018"), 10000));
        assertTrue(has(promotion, "EliteBook 830"));
        assertFalse(has(promotion, "ThinkPad X280"));
        pullUp(promotion.findViewById(R.id.refresh_layout));
        assertTrue(app.await(() -> find(promotion, "没有更多数据了") != null, 10000));

        // The join button is looked up in the MacBook's own row, not taken as the first one on the
        // screen.
        click(parentRow(findLike(promotion, "MacBook Pro 2018")).findViewById(R.id.tv_action));
        app.awaitScreen(SeckillListActivity.class);
        SeckillCartEntity cart = new SeckillRepository(StubBackend.api(SeckillService.class))
                .getCartProducts((short) 3, 1, 20).blockingGet().getData();
        assertEquals(1, cart.getSecKillProducts().size());
        // The single cart entry is product 11, the one joined from the promotion.
        assertEquals(11, cart.getSecKillProducts().get(0).getId());
    }

    /**
     * From the icon to the home screen: the guide skipped, the privacy terms agreed, the
     * announcement closed; logged in first as phone unless it is null.
     */
    private MainActivity home(String phone) throws Exception {
        // Granting both permissions up front keeps the splash screen from stopping at its
        // permission request, the path StartJobsTest follows when permissions are denied.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // a finger on the screen: the windows are in touch mode
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // A new harness per call, so each test starts from the launcher with no screens from an
        // earlier test.
        app = new AppHarness();
        if (phone != null) {
            // Signing in before launch means the app starts with a session, which brings up the
            // preference survey below.
            AppHarness.signIn(phone);
        }
        app.launch();
        // "跳过" is the guide's skip text; the same text later closes the survey.
        assertTrue(app.await(() -> find(app.current(), "跳过") != null, 10000));
        click(find(app.current(), "跳过"));
        // The privacy terms show over MainActivity, so once they are found app.current() is the
        // main screen and can be cast.
        assertTrue(app.await(() -> find(app.current(), "同意并继续") != null, 10000));
        MainActivity main = (MainActivity) app.current();
        click(find(main, "同意并继续"));
        if (phone == null) {
            // Without a login the announcement may or may not come; this is a 3-second wait, not
            // an assertion, so its absence is allowed.
            if (app.await(() -> find(main, "我知道了") != null, 3000)) {
                click(find(main, "我知道了"));
            }
        } else {
            // the announcement (acknowledged) and the survey of a user with no stated preferences
            // (skipped) come in either order
            assertTrue(app.await(() -> {
                // Each poll closes the announcement if it is up and succeeds once the survey
                // shows, so both orders of the two dialogs end in the same state.
                View ok = find(main, "我知道了");
                if (ok != null) {
                    click(ok);
                }
                return find(main, "用户偏好调查") != null;
            }, 10000));
            click(find(main, "跳过"));
        }
        // Lets the dialogs' dismissal settle before the caller looks at the home screen.
        app.settle(100);
        return main;
    }

    /** The search screen from the home header, once its keyboard is up. */
    private SearchActivity openSearch(MainActivity main) {
        // The search icon in the home header is the entry used by all search tests.
        main.findViewById(R.id.header_iv_search).performClick();
        SearchActivity search = app.awaitScreen(SearchActivity.class);
        // the keyboard comes up a moment after the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Asserts that the shadow InputMethodManager recorded the soft keyboard as shown.
        assertTrue(shadowOf((InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        return search;
    }

    /**
     * "更多" of the feed's promotion row, once the row shows the series: the feed at times first
     * shows from its second row, so it is scrolled back to its top as a user would.
     */
    private View promotionMore(MainActivity main, String series) {
        RecyclerView feed = main.findViewById(R.id.recycler_view);
        assertTrue(app.await(() -> {
            // The scroll is repeated on every poll, so a feed that first shows from its second row
            // is brought back each time the condition is checked.
            feed.scrollToPosition(0);
            return find(main, series) != null;
        }, 10000));
        // Returns the first tv_more that find meets, which is the promotion row's button only when
        // that row comes first in the tree.
        return find(main, R.id.tv_more);
    }

    /** Typing into the focused box. */
    private void type(EditText box, String text) {
        // Focus first, then text, so the box's listeners see the change as if typed into a focused
        // field.
        box.requestFocus();
        box.setText(text);
    }

    private void searchFor(SearchActivity search, String keyword) {
        type(search.findViewById(R.id.et_search), keyword);
        search.findViewById(R.id.tv_search).performClick();
    }

    /** A finger dragging the list up until it is at its end, then once more past it. */
    private void pullUp(View layout) {
        // The scrolling list is the layout's first child; canScrollVertically(1) is true while
        // content remains below.
        View list = ((ViewGroup) layout).getChildAt(0);
        // At most 20 drags, so a list that never reports its end cannot loop forever.
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            drag(layout);
        }
        // One drag past the end is what asks the refresh layout to load the next page.
        drag(layout);
    }

    private void drag(View layout) {
        // All four events share down time t and are stamped 200 ms apart: t, t+200, t+400 and
        // t+600.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The finger starts at 90% of the height and moves up; for a height of 1000 the y values
        // are 900, 870, 600 and 600.
        float y = layout.getHeight() * 0.9f;
        float[] ys = {y, y - 30, y - 300, y - 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 200, actions[i], x, ys[i], 0);
            layout.dispatchTouchEvent(e);
            // Returns each obtained event to the MotionEvent pool once dispatched.
            e.recycle();
        }
        // Gives the list 50 ms to react before canScrollVertically is asked again.
        app.settle(50);
    }

    private static void click(View view) {
        // A missing view fails here with an assertion rather than a NullPointerException further
        // down.
        assertNotNull(view);
        // Climbs until a clickable ancestor is found; a view with none ends in a
        // ClassCastException once the walk leaves the view tree.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The row of a list that holds view. */
    private static View parentRow(View view) {
        // Stops at the RecyclerView's direct child, which is the row; a view outside any
        // RecyclerView walks off the tree.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static boolean shown(Activity activity, int id) {
        return find(activity, id) != null;
    }

    private static View ancestor(View view, int id) {
        // Climbs to the nearest ancestor, or the view itself, with the id.
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Windows of the activity: its own and the dialogs showing over it. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        // The activity's own window comes first, so its views are matched before those of any
        // dialog.
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            // Unwraps ContextWrapper layers such as a dialog's theme wrapper until reaching the
            // activity or a context that wraps nothing.
            while (context instanceof ContextWrapper && context != activity) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Only dialogs still showing and built on this activity are searched; those of other
            // screens are left out.
            if (dialog.isShowing() && context == activity) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static View find(Activity activity, String text) {
        // Matches the whole text exactly; findLike below matches a part of it.
        return find(activity, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    private static View find(Activity activity, int id) {
        return find(activity, v -> v.getId() == id);
    }

    private static View findLike(Activity activity, String part) {
        return find(activity, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(part));
    }

    /** Whether a shown text of the activity's windows holds part. */
    private static boolean has(Activity activity, String part) {
        return findLike(activity, part) != null;
    }

    /** The first shown view that matches, in the activity's windows. */
    private static View find(Activity activity, Predicate<View> match) {
        // A null activity gives null, so await lambdas that pass app.current() during a screen
        // change poll false instead of throwing.
        if (activity == null) {
            return null;
        }
        for (View root : windows(activity)) {
            // Matching inside each window root is done by AppHarness.find.
            View found = AppHarness.find(root, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown texts under view, in layout order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static List<String> shownLike(View view, String prefix) {
        List<String> out = new ArrayList<>();
        for (String text : texts(view)) {
            if (text.startsWith(prefix)) {
                out.add(text);
            }
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view stops the descent, so texts inside a hidden parent are left out as
        // well.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are trimmed, and blank ones are skipped, so padding and empty labels do not
        // disturb counts or order.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children follow their parent in index order, giving depth-first layout order.
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
