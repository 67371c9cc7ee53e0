/*
 * Declares Dagger provides methods that turn the injected HttpClientProvider into each network
 * interface the screens depend on. Every method passes the interface's Class object to create and
 * returns the result unchanged. None carries a scope annotation, so Dagger calls them again for
 * each injection request. Factories such as AccountDataFactory wrap these calls and reject null
 * results.
 */
package com.renvorix.auction.di;

import app.network.client.HttpClientProvider;
import com.renvorix.auction.product.data.ProductApi;
import com.renvorix.auction.ui.account.data.AccountApi;
import com.renvorix.auction.ui.coupon.data.CouponApi;
import com.renvorix.auction.ui.helpcenter.data.PaymentInfoApi;
import com.renvorix.auction.ui.main.auction.data.AuctionApi;
import com.renvorix.auction.ui.main.data.AnnouncementApi;
import com.renvorix.auction.ui.main.data.AppVersionApi;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.ui.main.my.data.UserInfoApi;
import com.renvorix.auction.ui.main.seckill.data.SeckillService;
import com.renvorix.auction.ui.search.data.SearchApi;

import dagger.Module;
import dagger.Provides;

/**
 * The class is abstract and has only static methods, so Dagger can call the provides methods
 * without ever creating a module instance.
 */
@Module
public abstract class DataProviders {
    @Provides
    static AccountApi provideAccountData(HttpClientProvider dataProvider) {
        return dataProvider.create(AccountApi.class);
    }

    /**
     * Supplies AnnouncementApi. MainDataFactory calls this method by name, so a rename has to be
     * made there as well.
     */
    @Provides
    static AnnouncementApi provideMainData(HttpClientProvider dataProvider) {
        return dataProvider.create(AnnouncementApi.class);
    }

    /**
     * Supplies AppVersionApi. MainConfigDataFactory calls this method by name.
     */
    @Provides
    static AppVersionApi provideMainConfigData(HttpClientProvider dataProvider) {
        return dataProvider.create(AppVersionApi.class);
    }

    @Provides
    static AuctionApi provideAuctionData(HttpClientProvider dataProvider) {
        return dataProvider.create(AuctionApi.class);
    }

    @Provides
    static CouponApi provideCouponData(HttpClientProvider dataProvider) {
        return dataProvider.create(CouponApi.class);
    }

    @Provides
    static PaymentInfoApi provideHelpCenterData(HttpClientProvider dataProvider) {
        return dataProvider.create(PaymentInfoApi.class);
    }

    @Provides
    static HomeApi provideHomeData(HttpClientProvider dataProvider) {
        return dataProvider.create(HomeApi.class);
    }

    @Provides
    static UserInfoApi provideMyData(HttpClientProvider dataProvider) {
        return dataProvider.create(UserInfoApi.class);
    }

    /**
     * Supplies ProductApi under a differently worded method name, because Dagger matches bindings
     * by return type, not by method name.
     */
    @Provides
    static ProductApi provideRouteRepository(HttpClientProvider dataProvider) {
        return dataProvider.create(ProductApi.class);
    }

    @Provides
    static SearchApi provideSearchData(HttpClientProvider dataProvider) {
        return dataProvider.create(SearchApi.class);
    }

    @Provides
    static SeckillService provideSeckillData(HttpClientProvider dataProvider) {
        return dataProvider.create(SeckillService.class);
    }

}
