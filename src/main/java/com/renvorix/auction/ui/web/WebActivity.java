/*
 * Hosts a web page in an AgentWeb view and lets the page's scripts drive native actions. Title,
 * URL, flag and product id arrive as injected values; startWithProductId packs them as query
 * parameters of the intent's data. onCreate binds the views, registers with EventBus and builds
 * the web view, whose page URL gets an app-source marker and the session token appended. Page
 * scripts call a WebViewBridge, which hands each call to this activity's WebCallbacks methods on
 * the main thread. Those methods navigate, log out, set the title, or start a camera scan whose
 * result goes back to the page through a JavaScript callback.
 */
package com.renvorix.auction.ui.web;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.common.CacheKeys;
import com.renvorix.auction.common.TokenHolder;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.util.ShareUtils;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.DateFormatter;
import com.renvorix.framekit.util.DialogUtils;
import com.renvorix.framekit.util.RxUtil;
import com.renvorix.framekit.util.SettingsIntentFactory;
import com.renvorix.framekit.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends BaseActivity implements WebCallbacks {

    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_FLAG = "extra_flag";
    /**
     * Name under which the bridge object is exposed to the page's JavaScript.
     */
    private static final String JS_BRIDGE_NAME = "android";
    private static final String APP_SOURCE_PARAM = "appSource";
    private static final String APP_SOURCE_VALUE = "android";
    private static final String TOKEN_PARAM = "token";
    public static final String EXTRA_PRODUCT_ID = "extra_product_id";
    /**
     * Page JavaScript function that receives the scan result JSON.
     */
    private static final String SCAN_CODE_CALLBACK = "scanCodeCallback";
    /**
     * Request code matched in onActivityResult to route the scanner's result.
     */
    private static final int REQUEST_CODE_SCAN = 1001;
    @Inject
    @Named(EXTRA_URL)
    String url;
    @Inject
    @Named(EXTRA_TITLE)
    String title;
    @Inject
    @Named(EXTRA_FLAG)
    int flag;
    /**
     * Is -1 when the screen is opened through start.
     */
    @Inject
    @Named(EXTRA_PRODUCT_ID)
    long productId;
    @Inject
    AccountManager userSession;
    @Inject
    AppNavigator navigator;
    @Inject
    com.google.gson.Gson gson;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_subicon)
    ImageView iv_subicon;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindColor(R.color.colorAccent)
    int mIndicatorColor;
    @BindDrawable(R.drawable.share_icon)
    Drawable shareDrawable;
    private AgentWeb agentWeb;
    private LoadingDialog loadingDialog;
    private Disposable permissionDisposable;
    /**
     * Index supplied by the page in scanCode, kept until the scanner returns so the callback can
     * send it back.
     */
    private int pendingScanIndex;

    private void initWebView() {
        tvTitle.setText(title);
        // A flag of 1 shows the share icon; any other value hides it.
        if (flag == 1) {
            iv_subicon.setBackground(shareDrawable);
        } else {
            iv_subicon.setVisibility(View.GONE);
        }

        loadingDialog = LoadingDialog.create(this);
        // The web view fills llContainer (-1 is MATCH_PARENT in both dimensions) and shows its
        // progress indicator in the accent color.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(mIndicatorColor)
                .createAgentWeb()
                .ready()
                .go(buildWebUrl(url));
        // Exposes the bridge under JS_BRIDGE_NAME; its calls reach this activity through the
        // WebCallbacks methods.
        agentWeb.getJsInterfaceHolder().addJavaObject(JS_BRIDGE_NAME, new WebViewBridge(this));
        WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE makes every load fetch from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
    }

    private void showCameraPermissionDialog() {
        DialogUtils.showDialog(
                this,
                getString(R.string.msg_prompt),
                "为了正常使用扫码功能，请授予相机权限",
                getString(R.string.msg_setting),
                (dialog, which) -> {
                    dialog.dismiss();
                    startActivity(SettingsIntentFactory.createAppSettingsIntent(this));
                    finish();
                });
    }


    /**
     * Opens the page without a product, passing -1 as the id.
     */
    public static void start(Context ctx, String title, String url, int flag) {
        startWithProductId(ctx, title, url, flag, -1);
    }


    private void fetchProductAndShare(String share) {
        // Calls the page's getProductInfo function; an empty reply or the literal "error" shows a
        // failure toast, and any other reply is mapped to WebJsEntity by Gson.
        agentWeb.getJsAccessEntrace().quickCallJs("getProductInfo", data -> {
            if (!TextUtils.isEmpty(data) && !"error".equals(data)) {
                shareProduct(share, gson.fromJson(data, WebJsEntity.class));
            } else {
                ToastUtils.showShort("分享数据获取失败请重试");
            }
        });

    }

    private String buildWebUrl(String url) {
        if (!url.contains("http"))
            url = "https://web.auction.example/" + url;
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter(APP_SOURCE_PARAM, APP_SOURCE_VALUE)
                .appendQueryParameter(TOKEN_PARAM, userSession.getAuthToken());
        return builder.build().toString();
    }

    /**
     * The Weibo and WeChat actions first fetch product data from the page. The copy action puts
     * the url field as injected on the clipboard, without the parameters that buildWebUrl adds.
     */
    public void showShareDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);
        final View dialogView = View.inflate(this, R.layout.dialog_share_layout, null);
        dialogView.findViewById(R.id.tv_share_sina).setOnClickListener(v -> {
            fetchProductAndShare("Sina");
            bottomSheetDialog.dismiss();
        });
        dialogView.findViewById(R.id.tv_share_wx).setOnClickListener(v -> {
            fetchProductAndShare("WX");
            bottomSheetDialog.dismiss();
        });
        dialogView.findViewById(R.id.tv_share_copy).setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newHtmlText(null, url, null));
            ToastUtils.showShort("已复制");
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();
        VdsAgent.showDialog(bottomSheetDialog);
    }

    @Override
    public void auction() {
        // Uses the productId from the intent, which is -1 when the screen was opened through
        // start.
        navigator.openAuctionList(this, productId);
    }

    @Override
    public void home() {
        navigator.openMain(this);
        // Opens the main screen and posts a TokenHolder with the key "main_fragment" to EventBus
        // subscribers; seckill and ucenter follow the same pattern with their own keys.
        EventBus.getDefault().post(new TokenHolder("main_fragment"));

    }

    @Override
    public void login() {
        // Calls logout on the session before opening the login screen.
        userSession.logout();
        navigator.openLogin(this);
        ToastUtils.showShort("请登录");
    }

    @OnClick(R.id.iv_navigation)
    public void navigate() {
        ActivityUtils.finish(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK is forwarded every result, whatever its code and before the RESULT_OK
        // check.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only a successful scanner result reaches handleScanResult.
        if (requestCode == REQUEST_CODE_SCAN) {
            handleScanResult(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        // Paired with unregister in onDestroy; onEvent receives CacheKeys events only while
        // registered.
        EventBus.getDefault().register(this);

        StatusBarUtils.initStatusBar(this, false);

        initWebView();
    }

    @Override
    protected void onDestroy() {
        // Clears AgentWeb's disk cache and destroys the web view before the base class's onDestroy
        // runs.
        AgentWebConfig.clearDiskCache(this);
        agentWeb.getWebLifeCycle().onDestroy();
        StatusBarUtils.destroy2(this);
        EventBus.getDefault().unregister(this);
        // Disposes only the latest permission subscription, because scanCode overwrites this field
        // on each call.
        RxUtil.dispose(permissionDisposable);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CacheKeys key) {
        // Any CacheKeys event reloads the page with a freshly built URL, so a changed token is
        // sent.
        agentWeb.getUrlLoader().loadUrl(buildWebUrl(url));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets first claim on key presses; only when it declines, or before it
        // exists, does the activity handle them.
        if (agentWeb == null || !agentWeb.handleKeyEvent(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onPause() {
        // The web view is paused before the base class and resumed before it in onResume; a
        // loading dialog that is still showing is dismissed on pause.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void scanCode(int index) {
        // Stored before the permission request so that handleScanResult can send it back with the
        // result.
        pendingScanIndex = index;
        // A grant opens the scanner with REQUEST_CODE_SCAN; an explainable denial only shows a
        // toast; a permanent denial offers the settings dialog.
        permissionDisposable = new RxPermissions(this).requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
            if (permission.granted) {
                navigator.openScanCode(this, REQUEST_CODE_SCAN);
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showShort("为了正常使用扫码功能，请授予相机权限");
            } else {
                showCameraPermissionDialog();
            }
        });
    }

    @Override
    public void seckill() {
        navigator.openMain(this);
        EventBus.getDefault().post(new TokenHolder("seckill_fragment"));
    }

    @Override
    public void setTitle(String newTitle) {
        tvTitle.setText(newTitle);
    }

    @OnClick(R.id.iv_subicon)
    public void shareClick() {
        showShareDialog();
    }

    @Override
    public void ucenter() {
        navigator.openMain(this);
        EventBus.getDefault().post(new TokenHolder("my_fragment"));
    }

    /**
     * Every value becomes a query parameter of the intent's data URI, with flag and productId
     * turned into text; flag 1 and id 42 give extra_flag=1 and extra_product_id=42.
     */
    public static void startWithProductId(Context ctx, String title, String url, int flag, long productId) {
        Intent intent = new Intent(ctx, WebActivity.class);
        intent.setData(new Uri.Builder()
                .appendQueryParameter(EXTRA_TITLE, title)
                .appendQueryParameter(EXTRA_URL, url)
                .appendQueryParameter(EXTRA_FLAG, String.valueOf(flag))
                .appendQueryParameter(EXTRA_PRODUCT_ID, String.valueOf(productId))
                .build());
        ActivityUtils.startActivity(ctx, intent);
    }

    private void handleScanResult(Intent data) {
        if (data == null) {
            return;
        }
        // A missing or empty "extra_result" extra shows a toast asking for manual entry, and
        // nothing is sent to the page.
        String scanResult = data.getStringExtra("extra_result");
        if (TextUtils.isEmpty(scanResult)) {
            ToastUtils.showShort("识别失败，请手动输入序列号");
            return;
        }
        timber.log.Timber.d(buildScanResultJson(scanResult, pendingScanIndex));
        // Calls scanCodeCallback with JSON such as {"index":2,"value":"ABC123"}, using the index
        // kept by scanCode.
        agentWeb.getJsAccessEntrace().quickCallJs(SCAN_CODE_CALLBACK, buildScanResultJson(scanResult, pendingScanIndex));
    }

    private String buildScanResultJson(String scanResult, int index) {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"index\":");
        sb.append(index);
        sb.append(",\"value\":\"");
        appendEscaped(sb, scanResult);
        sb.append("\"}");
        return sb.toString();
    }

    private static void appendEscaped(StringBuilder sb, String value) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '%' || c == '<' || c == '>'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
    }

    private void shareProduct(String share, WebJsEntity info) {
        if (info == null) {
            ToastUtils.showShort("分享数据获取失败请重试");
            return;
        }

        String url = info.getUrl();
        String title = info.getName();

        String startTime = DateFormatter.format(info.getStartAuctionTime());
        String endTime = DateFormatter.format(info.getEndAuctionTime());
        int startPrice, incUnitPrice;
        // A null start or unit price counts as 0 in the share text.
        if (info.getStartPrice() == null) {
            startPrice = 0;
        } else {
            startPrice = info.getStartPrice().intValue();
        }
        if (info.getUnitPrice() == null) {
            incUnitPrice = 0;
        } else {
            incUnitPrice = info.getUnitPrice().intValue();
        }
        String content = "【易拍机】" + info.getName() + "(" + info.getStock() + info.getUnit() + ")，等级" + info.getLevel() + "，" + startPrice + "元起拍(" + incUnitPrice + "元/" + info.getUnit() + ")。拍卖时间：" + startTime + "至" + endTime;

        String imgUrl = info.getImageUrl();

        // media starts as WeChat Moments, and only "WX" changes it; the Sina case ignores it. The
        // share dialog sends only "WX" or "Sina", and any unmatched value shares nothing.
        com.umeng.socialize.bean.SHARE_MEDIA media = com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE;
        switch (share) {
            case "WX":
            case "WXCircle":
                if ("WXCircle".equals(share)) {    //分享到朋友圈
                    media = com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE;
                } else if ("WX".equals(share)) {    //分享到朋友
                    media = com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN;
                }
                ShareUtils.shareMedia(this, url, title, content, imgUrl, R.drawable.main_ic_logo, media, loadingDialog);
                break;
            case "Sina":
                ShareUtils.shareWeibo(this, url, title, content, imgUrl, loadingDialog);
                break;
        }
    }
}
