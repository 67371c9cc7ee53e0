/*
 * Fills a MainActivity's injected fields from eleven providers. The fragment injector goes to
 * BaseActivityMembersInjector first, and then the activity's own fields are set. The four tab
 * fragments are wrapped with DoubleCheck.lazy, so none of them is built until its Lazy is first
 * read. Every other dependency is resolved at once inside injectMembers. The static inject methods
 * each set one field, so they can be called one at a time apart from injectMembers.
 */
package com.renvorix.auction.ui.main;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.announcement.AnnouncementDialogFragment;
import com.renvorix.auction.ui.main.auction.AuctionCartFragment;
import com.renvorix.auction.ui.main.home.MainFragment;
import com.renvorix.auction.ui.main.my.MyFragment;
import com.renvorix.auction.ui.main.privacy.PrivacyDialogFragment;
import com.renvorix.auction.ui.main.seckill.SeckillCartFragment;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector
        <MainActivity> {

    /**
     * Resolved on each injectMembers call and handed to the base-class injector rather than
     * written to a MainActivity field here.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    /**
     * The fragment providers from here through myFragmentProvider are never called directly.
     * injectMembers wraps each one in a Lazy.
     */
    private final Provider<MainFragment> mainFragmentProvider;

    private final Provider<AuctionCartFragment> auctionCartFragmentProvider;

    private final Provider<SeckillCartFragment> seckillCartFragmentProvider;

    private final Provider<MyFragment> myFragmentProvider;

    /**
     * Supplies the AccountManager written to MainActivity.userManager.
     */
    private final Provider<AccountManager> userProvider;

    /**
     * Supplies the AppNavigator that injectAppInfo writes to loginHelper.
     */
    private final Provider<AppNavigator> settingsProvider;

    /**
     * Supplies the UpdatePresenterImpl written to downloadManager.
     */
    private final Provider<UpdatePresenterImpl> userCacheProvider;

    private final Provider<PrivacyDialogFragment> privacyDialogFragmentProvider;

    private final Provider<AnnouncementDialogFragment> announcementDialogFragmentProvider;

    /**
     * Supplies the announcement presenter that injectPresenter writes to presenter.
     */
    private final Provider<AnnouncementContract.AnnouncementPresenter> appInfoProvider;

    /**
     * Only stores the providers. None of them is invoked until injectMembers runs.
     */
    public MainActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<MainFragment> mainFragmentProvider,
            Provider<AuctionCartFragment> auctionCartFragmentProvider,
            Provider<SeckillCartFragment> seckillCartFragmentProvider,
            Provider<MyFragment> myFragmentProvider,
            Provider<AccountManager> userProvider,
            Provider<AppNavigator> settingsProvider,
            Provider<UpdatePresenterImpl> userCacheProvider,
            Provider<PrivacyDialogFragment> privacyDialogFragmentProvider,
            Provider<AnnouncementDialogFragment> announcementDialogFragmentProvider,
            Provider<AnnouncementContract.AnnouncementPresenter> appInfoProvider) {
        this.fragmentInjector = fragmentInjector;
        this.mainFragmentProvider = mainFragmentProvider;
        this.auctionCartFragmentProvider = auctionCartFragmentProvider;
        this.seckillCartFragmentProvider = seckillCartFragmentProvider;
        this.myFragmentProvider = myFragmentProvider;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.userCacheProvider = userCacheProvider;
        this.privacyDialogFragmentProvider = privacyDialogFragmentProvider;
        this.announcementDialogFragmentProvider = announcementDialogFragmentProvider;
        this.appInfoProvider = appInfoProvider;
    }

    /**
     * Static factory that passes every provider to the constructor positionally, so the parameter
     * order here must stay the same as the constructor's.
     */
    public static MembersInjector<MainActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<MainFragment> mainFragmentProvider,
            Provider<AuctionCartFragment> auctionCartFragmentProvider,
            Provider<SeckillCartFragment> seckillCartFragmentProvider,
            Provider<MyFragment> myFragmentProvider,
            Provider<AccountManager> userProvider,
            Provider<AppNavigator> settingsProvider,
            Provider<UpdatePresenterImpl> userCacheProvider,
            Provider<PrivacyDialogFragment> privacyDialogFragmentProvider,
            Provider<AnnouncementDialogFragment> announcementDialogFragmentProvider,
            Provider<AnnouncementContract.AnnouncementPresenter> appInfoProvider) {
        return new MainActivityMembersInjector(fragmentInjector,
                mainFragmentProvider,
                auctionCartFragmentProvider,
                seckillCartFragmentProvider,
                myFragmentProvider,
                userProvider,
                settingsProvider,
                userCacheProvider,
                privacyDialogFragmentProvider,
                announcementDialogFragmentProvider,
                appInfoProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // The base-class field is set first, and then the subclass fields in a fixed order.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
        // DoubleCheck.lazy builds the fragment on the first get() and returns that same instance
        // on later calls through this Lazy. A fresh Lazy is made on every injection, so an
        // activity that is injected again gets new fragments.
        injectMainFragment(instance, DoubleCheck.lazy(mainFragmentProvider));
        injectAuctionCartFragment(instance, DoubleCheck.lazy(auctionCartFragmentProvider));
        injectSeckillCartFragment(instance, DoubleCheck.lazy(seckillCartFragmentProvider));
        injectMyFragment(instance, DoubleCheck.lazy(myFragmentProvider));
        // From here on, each get() runs immediately, so a provider that fails makes injectMembers
        // fail before the remaining fields are set.
        injectUser(instance, userProvider.get());
        injectAppInfo(instance, settingsProvider.get());
        injectUserCache(instance, userCacheProvider.get());
        injectPrivacyDialogFragment(instance, privacyDialogFragmentProvider.get());
        injectAnnouncementDialogFragment(instance, announcementDialogFragmentProvider.get());
        injectPresenter(instance, appInfoProvider.get());
    }

    /**
     * Stores the Lazy itself, not a fragment, so the fragment is created only when the activity
     * calls get().
     */
    public static void injectMainFragment(MainActivity instance, Lazy<MainFragment>
            mainFragment) {
        instance.mainFragmentProvider = mainFragment;
    }

    public static void injectAuctionCartFragment(MainActivity instance,
                                                 Lazy<AuctionCartFragment> auctionCartFragment) {
        instance.auctionCartFragmentProvider = auctionCartFragment;
    }

    public static void injectSeckillCartFragment(MainActivity instance,
                                                 Lazy<SeckillCartFragment> seckillCartFragment) {
        instance.seckillCartFragmentProvider = seckillCartFragment;
    }

    public static void injectMyFragment(MainActivity instance, Lazy<MyFragment> myFragment) {
        instance.myFragmentProvider = myFragment;
    }

    public static void injectUser(MainActivity instance, AccountManager user) {
        instance.userManager = user;
    }

    /**
     * Writes the AppNavigator into loginHelper, not into a field named after the method.
     */
    public static void injectAppInfo(MainActivity instance, AppNavigator appInfo) {
        instance.loginHelper = appInfo;
    }

    /**
     * Writes the UpdatePresenterImpl into downloadManager.
     */
    public static void injectUserCache(MainActivity instance,
                                       UpdatePresenterImpl userCache) {
        instance.downloadManager = userCache;
    }

    public static void injectPrivacyDialogFragment(MainActivity instance,
                                                   PrivacyDialogFragment privacyDialogFragment) {
        instance.privacyDialog = privacyDialogFragment;
    }

    public static void injectAnnouncementDialogFragment(MainActivity instance,
                                                        AnnouncementDialogFragment announcementDialogFragment) {

        instance.announcementDialog = announcementDialogFragment;
    }


    /**
     * Writes the announcement presenter into the activity's presenter field.
     */
    public static void injectPresenter(MainActivity instance,
                                       AnnouncementContract.AnnouncementPresenter presenter) {

        instance.presenter = presenter;
    }
}
