/*
 * Drives the H5 WebActivity pages, the JavaScript bridge, sharing, QR scanning, the My tab, push
 * broadcasts, the WXEntryActivity callback and a restart with a stored session. start() grants
 * permissions and builds a fresh harness before each test; toMain then launches through the guide
 * and confirms the main screen's dialogs. Most helpers run the paused main looper with idle()
 * right after acting, and they take started intents from the shadow application's queue, so the
 * assertions that follow see the result at once. Bridge calls run on a separate thread and are
 * then handed to the main looper, as they would be from a page's script.
 */
package com.renvorix.auction.jobs;

import static com.renvorix.auction.AppHarness.accounts;
import static com.renvorix.auction.AppHarness.find;
import static com.renvorix.auction.AppHarness.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renvorix.auction.App;
import com.renvorix.auction.AppHarness;
import com.renvorix.auction.R;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.common.CacheKeys;
import com.renvorix.auction.di.DaggerAppComponent;
import com.renvorix.auction.ui.account.LoginActivity;
import com.renvorix.auction.ui.coupon.CouponActivity;
import com.renvorix.auction.ui.guide.GuideActivity;
import com.renvorix.auction.ui.helpcenter.HelpActivity;
import com.renvorix.auction.ui.main.AuctionListActivity;
import com.renvorix.auction.ui.main.MainActivity;
import com.renvorix.auction.ui.scan.ScanCodeActivity;
import com.renvorix.auction.ui.web.WebActivity;
import com.renvorix.auction.ui.web.WebCallbacks;
import com.renvorix.auction.wxapi.WXEntryActivity;
import com.renvorix.framekit.util.DateFormatter;
import com.tencent.android.tpush.XGPushBaseReceiver;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J51-J60: the H5 pages, scanning, sharing, the My tab, push and the session store, from the icon. */
@RunWith(RobolectricTestRunner.class)
public class WebMyJobsTest {

    /**
     * The Robolectric application, used for permissions, broadcasts, clipboard and
     * started-activity queries.
     */
    private Application context;
    private AppHarness app;

    /**
     * Runs before each test, so every test has its permissions and its own harness before signIn
     * or launch.
     */
    @Before
    public void start() throws Exception {
        context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        app = new AppHarness();
    }

    @Test
    public void j51_webPageShowsItsTitleAndLoadsItsAddress() {
        signIn("13900005101");
        // The token is read before launch, because the page address must carry this session's
        // token.
        String token = accounts().getAuthToken();
        MainActivity main = myTab(toMain());
        tap(main.findViewById(R.id.my_aboutme_btn));
        WebActivity web = app.awaitScreen(WebActivity.class);

        assertEquals("关于我们", text(web, R.id.tv_title));
        // The share icon is gone on plain pages and only shows on a product detail page, as in the
        // share test.
        assertEquals(View.GONE, web.findViewById(R.id.iv_subicon).getVisibility());
        // the address gets the app's source and the session token; nothing leaves the host
        assertEquals("https://m.auction.example/about?appSource=android&token=" + token,
                shadowOf(webView(web)).getLastLoadedUrl());
        // The page must load without cache and in single-column layout.
        WebSettings settings = webView(web).getSettings();
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
        assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, settings.getLayoutAlgorithm());

        tap(web.findViewById(R.id.iv_navigation));
        // The back arrow finishes the page and leaves the same MainActivity on top.
        assertTrue(web.isFinishing());
        assertSame(main, app.current());
    }

    @Test
    public void j52_jsBridgeActionsFromThePage() {
        signIn("13900005201");
        MainActivity main = toMain();
        WebActivity web = auctionDetail(main);
        // The bridge object the page sees as "android", cast to the app's callback interface so
        // its methods can be called directly.
        WebCallbacks page = (WebCallbacks) shadowOf(webView(web)).getJavascriptInterface("android");

        js(() -> page.setTitle("拍品详情"));
        assertEquals("拍品详情", text(web, R.id.tv_title));

        js(page::auction);
        // The auction call starts the auction list with product id 1, the product whose page is
        // open; -1 would show a missing extra.
        Intent list = nextStarted();
        assertEquals(AuctionListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1L, list.getLongExtra("extra_product_id", -1));
        // the main screen (singleTask) comes back on the tab the page names
        js(page::ucenter);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // tabOf reads the bottom bar of the original MainActivity instance, which changes tab
        // without being recreated.
        assertEquals(R.id.item_my, tabOf(main));
        js(page::seckill);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(R.id.item_seckill, tabOf(main));
        js(page::home);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(R.id.item_home, tabOf(main));
    }

    @Test
    public void j53_shareAProduct() {
        signIn("13900005301");
        WebActivity web = auctionDetail(toMain());
        // The detail address of product 1, expected both in the copied text and at the end of the
        // shared text.
        String url = "https://m.auction.example/detail/1";
        assertEquals(View.VISIBLE, web.findViewById(R.id.iv_subicon).getVisibility());

        // Copying needs no answer from the page: the address goes straight to the clipboard.
        shareTo(web, R.id.tv_share_copy);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // WeChat: the page hands the product over, the share goes to WeChat's app
        PackageInfo weChat = new PackageInfo();
        // Registers a package under this name, so the app finds its share target installed.
        weChat.packageName = "com.tencent.mm";
        shadowOf(context.getPackageManager()).installPackage(weChat);
        // Fixed start time in epoch milliseconds, with the end one day (86,400,000 ms) later.
        long start = 1700000000000L;
        long end = start + 86400000L;
        // The share first asks the page through getProductInfo(); pageAnswers hands back this JSON
        // as the page's answer.
        pageAnswers(shareTo(web, R.id.tv_share_wx), "{\"url\":\"" + url + "\",\"name\":\"ThinkPad X1\",\"stock\":10,"
                + "\"unit\":\"台\",\"level\":\"A\",\"startPrice\":30000.0,\"unitPrice\":10.0,"
                + "\"startAuctionTime\":" + start + ",\"endAuctionTime\":" + end + "}");
        Intent sent = nextStarted();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // The subject is built from the answer's fields: name, stock with unit, level, start price
        // and unit price without decimals (30000.0 becomes "30000"), and both times through
        // DateFormatter.
        assertEquals("【易拍机】ThinkPad X1(10台)，等级A，30000元起拍(10元/台)。拍卖时间："
                + DateFormatter.format(start) + "至" + DateFormatter.format(end), sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));

        // Weibo is not installed; a page without the product answers null
        pageAnswers(shareTo(web, R.id.tv_share_sina), "{\"name\":\"ThinkPad X1\",\"stock\":10}");
        // No app is installed for this target, so the share fails with a toast even though the
        // page answered.
        assertEquals("分享失败，原因可能是您尚未安装APP", ShadowToast.getTextOfLatestToast());
        // "null" is what evaluateJavascript reports for a null result; the app then asks the user
        // to retry.
        pageAnswers(shareTo(web, R.id.tv_share_wx), "null");
        assertEquals("分享数据获取失败请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j54_scanASerialIntoThePage() throws Exception {
        signIn("13900005401");
        // The after-sales page is the one that calls the scan bridge method.
        MainActivity main = myTab(toMain());
        tap(main.findViewById(R.id.tv_after_sales));
        WebActivity web = app.awaitScreen(WebActivity.class);
        WebCallbacks page = (WebCallbacks) shadowOf(webView(web)).getJavascriptInterface("android");
        // A back-facing camera registered at index 0 lets the scan screen open a camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);

        // The index 3 passed in must come back unchanged in the page callback.
        js(() -> page.scanCode(3));
        ScanCodeActivity scan = app.awaitScreen(ScanCodeActivity.class);
        // The scanner view keeps its Camera in a private field, read by reflection so that frames
        // can be pushed through its preview callback.
        Field field = QRCodeView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scan.findViewById(R.id.zbar_view));
        // a dark frame: the flash is offered and turned on
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        // 640*480*3/2 = 460,800 bytes, a full NV21 frame of zeros, which is a black image.
        TextView flash = scan.findViewById(R.id.tv_flash);
        assertEquals(View.VISIBLE, flash.getVisibility());
        tap(flash);
        assertEquals("轻触关闭", flash.getText().toString());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());

        // A frame holding a QR code of an address; the value returned to the page is the address's
        // last path segment.
        shadowOf(camera).invokePreviewCallback(frame("https://m.auction.example/device/C02XK1ABJG5H"));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The scan result is delivered to the web screen by hand, pairing it with the intent the
        // web screen started for a result.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent,
                shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The page receives the index and the scanned value as a JSON string inside
        // scanCodeCallback.
        assertEquals("scanCodeCallback('{\"index\":3,\"value\":\"C02XK1ABJG5H\"}')",
                shadowOf(webView(web)).getLastEvaluatedJavascript());
    }

    @Test
    public void j55_myTabOverviewAndMenu() {
        signIn("13900005501");
        MainActivity main = myTab(toMain());
        // Name, phone and version come from the signed-in user and the installed package.
        assertEquals("13900005501", text(main, R.id.tv_my_phone));
        assertEquals("用户5501", text(main, R.id.tv_user_name));
        assertEquals("V1.3.7(Build35)", text(main, R.id.tv_version));

        // opens gives "title address" for page lines and the class name for screen lines.
        assertEquals("我的信息 https://m.auction.example/ucenter/userInfo", opens(main, R.id.my_info_btn));
        assertEquals("我的订单 https://m.auction.example/ucenter/orders", opens(main, R.id.my_order_btn));
        assertEquals("我的地址 https://m.auction.example/ucenter/address", opens(main, R.id.my_address_btn));
        assertEquals("售后管理 https://m.auction.example/ucenter/after-sale", opens(main, R.id.tv_after_sales));
        assertEquals(CouponActivity.class.getName(), opens(main, R.id.my_coupon_btn));
        assertEquals(HelpActivity.class.getName(), opens(main, R.id.my_help_btn));
        assertEquals("关于我们 https://m.auction.example/about", opens(main, R.id.my_aboutme_btn));
        assertEquals("隐私政策 https://m.auction.example/privacy", opens(main, R.id.tv_privacy));
        tap(main.findViewById(R.id.tv_check_update));
        assertTrue(app.await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // logged out, the header asks for a login and leads to it
        tap(main.findViewById(R.id.tv_logout));
        // Logging out starts the login screen at once.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("您还未登录,请点击登录", text(main, R.id.tv_my_phone));
        // With no session, tapping the phone line also leads to login.
        assertEquals(LoginActivity.class.getName(), opens(main, R.id.tv_my_phone));
    }

    @Test
    public void j56_editNicknameInline() {
        signIn("13900005601");
        MainActivity main = myTab(toMain());
        // The nickname is an editable field despite its tv_ id; it starts with the server's name
        // for this phone.
        EditText name = main.findViewById(R.id.tv_user_name);
        assertEquals("用户5601", name.getText().toString());

        // only spaces added: nothing is sent
        focus(main, name);
        // Only trailing spaces are added, so the trimmed text equals the old name and no request
        // is sent.
        name.setText("用户5601  ");
        // The toast count is taken now, so the check below proves that leaving the field showed no
        // toast.
        int toasts = ShadowToast.shownToastCount();
        // Leaving the field is what submits the name.
        tapOutside(main);
        assertEquals(toasts, ShadowToast.shownToastCount());

        focus(main, name);
        name.setText("老张");
        tapOutside(main);
        // A toast with the new name is shown on submit, and then the success toast once the server
        // answers.
        assertTrue(ShadowToast.showedToast("老张"));
        assertTrue(app.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The server holds the new nickname.
        assertEquals("老张", StubBackend.accounts().getUserInfo().blockingGet().getUser().getNickName());
        // the My tab shows the new name from then on, after a login or cart change too
        EventBus.getDefault().post(new CacheKeys());
        app.settle(100);
        // After the CacheKeys event the field still shows the edited name.
        assertEquals("老张", name.getText().toString());
    }

    @Test
    public void j57_notificationClickOpensItsTab() {
        signIn("13900005701");
        MainActivity main = toMain();
        push(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE)
                .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "您关注的拍品即将开始")
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"key\":\"auction\"}"));
        // A plain message broadcast does not change the tab.
        assertEquals(R.id.item_home, tabOf(main));

        // A clicked notification carries its target as a scheme address; selectType=1 opens the
        // auction cart tab and selectType=2 the seckill tab.
        push(clicked("xgscheme://com.xg.push//toMain?selectType=1"));
        assertEquals(R.id.item_auction, tabOf(main));
        assertEquals("auction_cart_fragment", main.getCurrentFragmentTag());
        push(clicked("xgscheme://com.xg.push//toMain?selectType=2"));
        assertEquals(R.id.item_seckill, tabOf(main));
        assertEquals("seckill_fragment", main.getCurrentFragmentTag());
    }

    @Test
    public void j58_weChatCallbackEntryReturnsToTheApp() {
        MainActivity main = toMain();
        // The callback entry finishes at once and leaves the main screen on top.
        Activity entry = app.start(new Intent().setClassName(context, WXEntryActivity.class.getName()));
        assertTrue(entry.isFinishing());
        assertSame(main, app.current());
    }

    @Test
    public void j59_loginFromThePageRefreshesTheOtherScreens() {
        signIn("13900005901");
        MainActivity main = myTab(toMain());
        tap(main.findViewById(R.id.my_aboutme_btn));
        WebActivity web = app.awaitScreen(WebActivity.class);
        WebCallbacks page = (WebCallbacks) shadowOf(webView(web)).getJavascriptInterface("android");

        // the page finds the session over and asks for a login
        js(page::login);
        // The login call drops the session and shows a login toast before the login screen opens.
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertFalse(accounts().isLoggedIn());
        LoginActivity login = app.awaitScreen(LoginActivity.class);
        String phone = "13900005902";
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_verification_code)).setText(StubBackend.requestCode(phone));
        tap(login.findViewById(R.id.tv_login));
        // The login screen finishes once the login succeeds.
        assertTrue(app.await(login::isFinishing, 10000));

        // CacheKeys: the page reloads with the new session, the My tab shows the new user,
        // the main screen shows the bid rules
        String token = accounts().getAuthToken();
        // The page is reloaded with the new session's token.
        assertEquals("https://m.auction.example/about?appSource=android&token=" + token,
                shadowOf(webView(web)).getLastLoadedUrl());
        assertEquals(phone, text(main, R.id.tv_my_phone));
        // The bid-rules notice appears for the newly signed-in user.
        assertTrue(AppHarness.texts(main).contains("竞拍出价规则更新通知"));
    }

    @Test
    public void j60_sessionSurvivesARestart() throws Exception {
        signIn("13900006001");
        // Kept to prove that the same token comes back after the restart.
        String token = accounts().getAuthToken();
        toMain();

        // a new process: only what the app stored is left
        app = new AppHarness();
        // Rebuilding the Dagger graph and injecting it into the same Application replaces the
        // objects held in memory, so the session has to come from what was stored.
        DaggerAppComponent.builder().bindApplication(context).build().inject((App) context);
        app.launch();
        MainActivity main = app.awaitScreen(MainActivity.class);
        // The privacy terms agreed on the first run are not asked again.
        assertFalse(AppHarness.texts(main).contains("用户隐私政策"));
        confirmDialogs(main);
        myTab(main);
        assertEquals("13900006001", text(main, R.id.tv_my_phone));
        assertEquals("用户6001", text(main, R.id.tv_user_name));
        // The same token is read back from storage.
        assertEquals(token, accounts().getAuthToken());
        // the session cookie went with it: the server still knows the user
        assertEquals("13900006001", StubBackend.accounts().getUserInfo().blockingGet().getUser().getPhone());
    }

    /** From the icon to the main screen: the guide skipped, its first dialogs confirmed. */
    private MainActivity toMain() {
        // A first run: launch goes through the guide, whose skip leads to the main screen.
        app.launch();
        GuideActivity guide = app.awaitScreen(GuideActivity.class);
        tap(guide.findViewById(R.id.guide_jump_tx));
        MainActivity main = app.awaitScreen(MainActivity.class);
        confirmDialogs(main);
        return main;
    }

    /** Waits for the home list, then confirms or skips every dialog shown (privacy, survey, announcement). */
    private void confirmDialogs(MainActivity main) {
        // The root view present means the home list is laid out, and the dialogs below are shown
        // with it.
        assertTrue(app.await(() -> main.findViewById(R.id.root) != null, 10000));
        // Gives the dialog fragments 200 ms to attach before the fragment manager is asked for
        // them.
        app.settle(200);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                // A confirm button is preferred and the skip button used otherwise; a dialog with
                // neither passes null to tap, which fails.
                View confirm = ((DialogFragment) f).getDialog().findViewById(R.id.tv_confirm);
                View skip = ((DialogFragment) f).getDialog().findViewById(R.id.jump_tx);
                tap(confirm != null ? confirm : skip);
            }
        }
        // settle(0) runs the work the taps posted without moving the clock forward.
        app.settle(0);
    }

    private MainActivity myTab(MainActivity main) {
        // The My tab's phone line appearing marks the tab as loaded.
        tap(main.findViewById(R.id.item_my));
        assertTrue(app.await(() -> main.findViewById(R.id.tv_my_phone) != null, 10000));
        return main;
    }

    /** The home list scrolled down to the card of product 1, the card tapped: its detail page. */
    private WebActivity auctionDetail(MainActivity main) {
        View screen = main.getWindow().getDecorView();
        Predicate<View> product = v -> v instanceof TextView
                && ((TextView) v).getText().toString().startsWith("A级 ThinkPad X1 Carbon");
        assertTrue(app.await(() -> {
            // A shown list that can still scroll down; once none is left, the poll only keeps
            // checking.
            View list = find(screen, v -> v instanceof RecyclerView && v.isShown() && v.canScrollVertically(1));
            if (find(screen, product) == null && list != null) {
                // Each poll scrolls half a list height until the product's card is on screen.
                list.scrollBy(0, list.getHeight() / 2);
            }
            return find(screen, product) != null;
        }, 10000));
        View card = find(screen, product);
        // Climbs from the title to the card, the ancestor with id root, whose tap opens the detail
        // page.
        while (card.getId() != R.id.root) {
            card = (View) card.getParent();
        }
        tap(card);
        WebActivity web = app.awaitScreen(WebActivity.class);
        // The detail page shows its own title, so a wrong card or page fails here.
        assertEquals("竞拍详情", text(web, R.id.tv_title));
        return web;
    }

    /** Taps a menu line; the page (title and address) or the screen it starts. */
    private String opens(Activity activity, int id) {
        tap(activity.findViewById(id));
        Intent intent = nextStarted();
        // Page lines start WebActivity with a data URI that carries the title and address as query
        // parameters; other lines start a screen by component.
        if (intent.getData() != null) {
            return intent.getData().getQueryParameter(WebActivity.EXTRA_TITLE) + " "
                    + intent.getData().getQueryParameter(WebActivity.EXTRA_URL);
        }
        return intent.getComponent().getClassName();
    }

    /** The next activity the app asked for, taken before the harness starts it. */
    private Intent nextStarted() {
        // Runs posted work first, so a start the tap posted is in the queue.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call takes the next intent from the queue, so intents are read in the order the app
        // sent them.
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** A call from the page's script: on the WebView's own thread, handed to the main one. */
    private static void js(Runnable call) {
        Thread thread = new Thread(call);
        // Starting a thread and joining it makes the bridge call run off the main thread but
        // finish before the main looper runs what it posted.
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // An interrupted join fails the test instead of going on with a half-run call.
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's tap; the main thread then runs what it posted. */
    private static void tap(View view) {
        // performClick returns true only when a click listener handled the tap, so a dead view
        // fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int tabOf(MainActivity main) {
        return ((BottomNavigationView) main.findViewById(R.id.bnv_navigation)).getSelectedItemId();
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView; EditText counts, as for the nickname.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static WebView webView(Activity activity) {
        return (WebView) find(activity.getWindow().getDecorView(), v -> v instanceof WebView);
    }

    /** Opens the share sheet and taps one of its targets; the page's answer is then asked for. */
    private static WebView shareTo(WebActivity web, int target) {
        tap(web.findViewById(R.id.iv_subicon));
        // The share sheet is the latest dialog, and the target button is looked up inside it.
        tap(ShadowDialog.getLatestDialog().findViewById(target));
        return webView(web);
    }

    /** The page's getProductInfo() answers with the given value. */
    private static void pageAnswers(WebView webView, String value) {
        // The app must have asked the page for the product before any answer is given.
        assertEquals("getProductInfo()", shadowOf(webView).getLastEvaluatedJavascript());
        ValueCallback<String> callback = shadowOf(webView).getLastEvaluatedJavascriptCallback();
        // Answering through the recorded callback stands for the page's script returning this
        // value.
        callback.onReceiveValue(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's tap into a field: it takes the focus (Robolectric's activity keeps its own record of it). */
    private static void focus(Activity activity, View field) {
        assertTrue(field.requestFocus());
        // Without this record the activity's current focus would not show the field.
        shadowOf(activity).setCurrentFocus(field);
    }

    /** The user's tap at the top of the screen, outside the nickname field. */
    private static void tapOutside(MainActivity main) {
        // Down at (5, 5) at time 0, up at 10 ms, sent through the activity so its own touch
        // handling sees a tap outside the field.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void push(Intent intent) {
        // Setting the package makes the broadcast reach this app's receivers.
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent clicked(String activity) {
        // A feedback broadcast of the notification-clicked type, with action type 0 and the target
        // address in the activity extra.
        return new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_NOTIFACTION_CLICKED)
                .putExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, 0L)
                .putExtra(XGPushBaseReceiver.EXTRA_ACTIVITY, activity);
    }

    /** A 640x480 NV21 preview frame: the QR code of text, black on white, in the middle. */
    private static byte[] frame(String text) throws Exception {
        int width = 640;
        int height = 480;
        // NV21 holds width*height luma bytes followed by half as many chroma bytes: 307,200 +
        // 153,600 = 460,800.
        byte[] frame = new byte[width * height * 3 / 2];
        // 0xff fills the luma plane with white, the background of the code.
        Arrays.fill(frame, (byte) 0xff);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 140, 140);
        // With the 140-pixel matrix, left = (640 - 140) / 2 = 250 and top = (480 - 140) / 2 = 170.
        int left = (width - code.getWidth()) / 2;
        int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Only the luma plane is written, row by row: module (x, y) goes to (170 + y)
                    // * 640 + 250 + x, so the first module is byte 109,050.
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }
}
