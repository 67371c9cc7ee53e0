package com.renvorix.auction.di;

import com.renvorix.auction.ui.search.SearchActivity;
import com.renvorix.auction.ui.search.SearchActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Every Activity's injector factory, keyed by its class: the included modules each declare one
 * activity subcomponent and its map entry; SearchActivity's subcomponent lives in its own module,
 * so its entry is here.
 */
@Module(subcomponents = SearchActivityModule.SearchActivitySubcomponent.class, includes = {
        BindSplashActivity.class,
        GuideActivityModule.class,
        MainActivityModule.class,
        BindAuctionListActivity.class,
        SeckillListActivityModule.class,
        BindBidSpikeListActivity.class,
        LoginActivityModule.class,
        RoleSelectActivityModule.class,
        PersonalRegisterActivityModule.class,
        EnterpriseRegisterActivityModule.class,
        CouponActivityModule.class,
        CouponListActivityModule.class,
        HelpActivityModule.class,
        AuctionPromotionActivityModule.class,
        SeckillPromotionActivityModule.class,
        BindWebActivity.class,
        ScanCodeActivityModule.class
})
public abstract class ActivityBindingModule {

    @Binds
    @IntoMap
    @ClassKey(SearchActivity.class)
    abstract AndroidInjector.Factory<?> bindSearchActivityInjectorFactory(SearchActivityModule.SearchActivitySubcomponent.Builder builder);
}
