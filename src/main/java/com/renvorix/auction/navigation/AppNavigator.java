/*
 * Opens the app's screens from one injectable singleton that holds no state. Native screens are
 * started through their activities' static start helpers. Web pages are built from one fixed https
 * base address with Uri.Builder path segments, plus an optional query parameter, and shown through
 * WebActivity with a title, the URL and a trailing int. Some addresses come from the private
 * buildUrl and buildUrlWithId helpers, while others are built inline in the same way.
 */
package com.renvorix.auction.navigation;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.account.EnterpriseRegisterActivity;
import com.renvorix.auction.ui.account.LoginActivity;
import com.renvorix.auction.ui.account.PersonalRegisterActivity;
import com.renvorix.auction.ui.account.RoleSelectActivity;
import com.renvorix.auction.ui.coupon.CouponActivity;
import com.renvorix.auction.ui.guide.GuideActivity;
import com.renvorix.auction.ui.helpcenter.HelpActivity;
import com.renvorix.auction.ui.main.AuctionListActivity;
import com.renvorix.auction.ui.main.MainActivity;
import com.renvorix.auction.ui.main.SeckillListActivity;
import com.renvorix.auction.ui.main.home.BidSpikeListActivity;
import com.renvorix.auction.ui.promotion.auction.AuctionPromotionActivity;
import com.renvorix.auction.ui.promotion.seckill.SeckillPromotionActivity;
import com.renvorix.auction.ui.scan.ScanCodeActivity;
import com.renvorix.auction.ui.search.SearchActivity;
import com.renvorix.auction.ui.web.WebActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * 应用内的导航
 */
@Singleton
public class AppNavigator {

    @Inject
    public AppNavigator() {
    }

    /**
     * Passes the category id, label and keyword straight to BidSpikeListActivity.start without
     * checking any of them.
     */
    public void openBidSpikeList(@NonNull Context context, int catId, int label, String keyword) {
        BidSpikeListActivity.start(context, catId, label, keyword);
    }

    public void openHelpPage(@NonNull Context context) {
        HelpActivity.start(context);
    }

    /**
     * Same as openBidSpikeList, but goes through startWithLabel with one more int argument.
     */
    public void openBidSpikeListWithExtra(@NonNull Context context, int catId, int label, String keyword, int extra) {
        BidSpikeListActivity.startWithLabel(context, catId, label, keyword, extra);
    }

    public void openCoupons(@NonNull Context context) {
        CouponActivity.start(context);
    }


    /**
     * Passing -1 makes openMyOrders leave out the type query parameter, so the URL is just the
     * base orders path.
     */
    public void openAllOrders(@NonNull Context context) {
        openMyOrders(context, -1);
    }

    public void openAfterSale(@NonNull Context context) {
        Uri uriLink = Uri.parse("https://m.auction.example")
                .buildUpon()
                .appendPath("ucenter")
                .appendPath("after-sale")
                .build();
        String url = uriLink.toString();
        Timber.d(url);
        WebActivity.start(context, "售后管理", url, 0);
    }

    public void openGoodsGradeInfo(@NonNull Context context) {
        WebActivity.start(context, "商品等级说明",
                buildUrl("grade-state"), 0);
    }

    private String buildUrl(String path) {
        return Uri.parse("https://m.auction.example")
                .buildUpon()
                .appendPath(path)
                .build()
                .toString();
    }

    public void openAuctionList(@NonNull Context context, long t) {
        AuctionListActivity.start(context, t);
    }

    public void openAuctionRules(@NonNull Context context) {
        WebActivity.start(context, "竞拍规则",
                buildUrl("auction-rule"), 0);
    }

    public void openAuctionPromotion(@NonNull Context context) {
        AuctionPromotionActivity.start(context);
    }

    public void openSeckillPromotion(@NonNull Context context) {
        SeckillPromotionActivity.start(context);
    }

    public void openEnterpriseRegister(@NonNull Context context) {
        EnterpriseRegisterActivity.start(context);
    }

    public void openAuctionDetail(@NonNull Context context, long mPrdId) {
        WebActivity.startWithProductId(context, "竞拍详情",
                buildUrlWithId("detail", mPrdId), 1, mPrdId);
    }

    /**
     * Builds .../spikeDetail/<id> but, unlike openAuctionDetail, opens it through plain start with
     * 0 and does not pass the id separately.
     */
    public void openSpikeDetail(@NonNull Context context, long mPrdId) {
        WebActivity.start(context, "秒杀详情",
                buildUrlWithId("spikeDetail", mPrdId), 0);
    }

    public void openSearch(@NonNull Context context, int labelId) {
        SearchActivity.start(context, labelId);
    }

    public void openGuide(@NonNull Context context) {
        GuideActivity.start(context);
    }

    public void openMain(@NonNull Context context) {
        MainActivity.start(context);
    }

    /**
     * LoginActivity.start gets false here and true in openLoginClearTop; that boolean is the only
     * difference between the two.
     */
    public void openLogin(@NonNull Context context) {
        LoginActivity.start(context, false);
    }

    public void openLoginClearTop(@NonNull Context context) {
        LoginActivity.start(context, true);
    }

    public void openPersonalRegister(@NonNull Context context) {
        PersonalRegisterActivity.start(context);
    }

    public void openPrivacyPolicy(@NonNull Context context) {
        Uri uriLink = Uri.parse("https://m.auction.example")
                .buildUpon()
                .appendPath("privacy")
                .build();
        String url = uriLink.toString();
        WebActivity.start(context, "隐私政策", url, 0);
    }

    public void openRoleSelect(@NonNull Context context) {
        RoleSelectActivity.start(context);
    }

    public void openSeckillList(@NonNull Context context) {
        SeckillListActivity.start(context);
    }

    public void openMyAddress(@NonNull Context context) {

        Uri uriUserInfo = Uri.parse("https://m.auction.example")
                .buildUpon()
                .appendPath("ucenter")
                .appendPath("address")
                .build();
        String userInfoUrl = uriUserInfo.toString();
        WebActivity.start(context, "我的地址", userInfoUrl, 0);
    }

    /**
     * status picks the orders list through a type query parameter, and -1 is the value that means
     * no parameter.
     */
    public void openMyOrders(@NonNull Context context, int status) {

        Uri.Builder uriLinkBuilder = Uri.parse("https://m.auction.example")
                .buildUpon()
                .appendPath("ucenter")
                .appendPath("orders");
        if (status != -1) {
            uriLinkBuilder.appendQueryParameter("type", String.valueOf(status));
        }
        Uri uriUserInfo = uriLinkBuilder
                .build();
        String userInfoUrl = uriUserInfo.toString();
        WebActivity.start(context, "我的订单", userInfoUrl, 0);
    }

    public void openUserInfo(@NonNull Context context) {
        Uri uriUserInfo = Uri.parse("https://m.auction.example")
                .buildUpon()
                .appendPath("ucenter")
                .appendPath("userInfo")
                .build();
        String userInfoUrl = uriUserInfo.toString();
        WebActivity.start(context, "我的信息", userInfoUrl, 0);
    }

    /**
     * Takes an Activity rather than a Context, together with a request code, and hands both on to
     * ScanCodeActivity.start.
     */
    public void openScanCode(@NonNull Activity context, int requestCode) {
        ScanCodeActivity.start(context, requestCode);
    }

    public void openHelpCenter(@NonNull Context context) {
        WebActivity.start(context, "帮助中心", buildUrl("help-center"), 0);
    }

    public void openAboutUs(@NonNull Context context) {
        Uri uriLink = Uri.parse("https://m.auction.example")
                .buildUpon()
                .appendPath("about")
                .build();
        String url = uriLink.toString();
        WebActivity.start(context, "关于我们", url, 0);
    }

    /**
     * Opens the caller's URL as given, with an empty title and 0; the URL is neither checked nor
     * rebuilt here.
     */
    public void openWebPage(@NonNull Context context, String url) {
        WebActivity.start(context, "", url, 0);
    }

    private String buildUrlWithId(String path, long id) {
        return Uri.parse("https://m.auction.example")
                .buildUpon()
                .appendPath(path)
                .appendPath(String.valueOf(id))
                .build()
                .toString();
    }

}
