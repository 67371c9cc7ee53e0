/*
 * App.inject gives the application a dispatching injector over eighteen activity entries; when it
 * injects an activity, that entry's provider yields a builder, dagger.android seeds and builds it,
 * and the subcomponent's inject fills the activity, including a dispatching injector over the
 * fragments that activity contributes. Gson, executor, scheduler, navigator, account manager and
 * the repositories are DoubleCheck fields of the outer instance that every inner subcomponent
 * reads directly; most use cases and presenters are made anew per request. build needs the
 * Application first, and no field's lambda runs before its first get, after the constructor has
 * finished.
 */
package com.renvorix.auction.di;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.config.base.inject.AppConfigModule;
import app.executor.BoundedThreadPoolExecutorFactory;
import app.executor.DefaultSchedulerProviderFactory;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.client.HttpClientProvider;

import com.google.gson.Gson;
import com.renvorix.auction.App;
import com.renvorix.auction.base.ViewModelFactoryProvider;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.navigation.AppNavigatorFactory;
import com.renvorix.auction.product.data.ProductRepository;
import com.renvorix.auction.product.data.ProductRepositoryFactory;
import com.renvorix.auction.product.usecase.BidGoodsPollUseCaseFactory;
import com.renvorix.auction.product.usecase.BidListUseCaseFactory;
import com.renvorix.auction.product.usecase.SpikesPollUseCaseFactory;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.BaseRegisterActivity_MembersInjector;
import com.renvorix.auction.ui.account.EnterpriseRegisterActivity;
import com.renvorix.auction.ui.account.EnterpriseRegisterActivity_MembersInjector;
import com.renvorix.auction.ui.account.EnterpriseRegisterPresenterImpl_Factory;
import com.renvorix.auction.ui.account.LoginActivity;
import com.renvorix.auction.ui.account.LoginActivityMembersInjector;
import com.renvorix.auction.ui.account.LoginPresenterImpl;
import com.renvorix.auction.ui.account.PersonalRegisterActivity;
import com.renvorix.auction.ui.account.PersonalRegisterActivity_MembersInjector;
import com.renvorix.auction.ui.account.PersonalRegisterPresenterImpl_Factory;
import com.renvorix.auction.ui.account.RoleSelectActivity;
import com.renvorix.auction.ui.account.RoleSelectActivity_MembersInjector;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.data.AccountRepositoryFactory;
import com.renvorix.auction.ui.account.request.ChangePasswordUseCase_Factory;
import com.renvorix.auction.ui.account.request.RegisterUseCase_Factory;
import com.renvorix.auction.ui.account.request.UpdateProfileUseCase_Factory;
import com.renvorix.auction.ui.account.request.UploadAvatarUseCase_Factory;
import com.renvorix.auction.ui.account.request.UserInfoUseCase_Factory;
import com.renvorix.auction.ui.coupon.CouponActivity;
import com.renvorix.auction.ui.coupon.CouponActivity_MembersInjector;
import com.renvorix.auction.ui.coupon.CouponContract;
import com.renvorix.auction.ui.coupon.CouponFragment;
import com.renvorix.auction.ui.coupon.CouponFragment_Factory;
import com.renvorix.auction.ui.coupon.CouponFragment_MembersInjector;
import com.renvorix.auction.ui.coupon.CouponListActivity;
import com.renvorix.auction.ui.coupon.CouponListActivity_MembersInjector;
import com.renvorix.auction.ui.coupon.CouponPresenter_Factory;
import com.renvorix.auction.ui.coupon.data.CouponRepository;
import com.renvorix.auction.ui.coupon.data.CouponRepository_Factory;
import com.renvorix.auction.ui.coupon.usecase.CouponListUseCaseFactory;
import com.renvorix.auction.ui.guide.GuideActivity;
import com.renvorix.auction.ui.guide.GuideActivity_MembersInjector;
import com.renvorix.auction.ui.helpcenter.HelpActivity;
import com.renvorix.auction.ui.helpcenter.HelpActivity_MembersInjector;
import com.renvorix.auction.ui.helpcenter.PaymentInfoPresenterImpl_Factory;
import com.renvorix.auction.ui.helpcenter.data.PaymentInfoRepository;
import com.renvorix.auction.ui.helpcenter.data.PaymentInfoRepository_Factory;
import com.renvorix.auction.ui.helpcenter.usecase.GetPaymentInfoUseCase_Factory;
import com.renvorix.auction.ui.main.AnnouncementContract;
import com.renvorix.auction.ui.main.AnnouncementPresenterFactory;
import com.renvorix.auction.ui.main.AuctionListActivity;
import com.renvorix.auction.ui.main.AuctionListActivityMembersInjector;
import com.renvorix.auction.ui.main.MainActivity;
import com.renvorix.auction.ui.main.MainActivityMembersInjector;
import com.renvorix.auction.ui.main.SeckillListActivity;
import com.renvorix.auction.ui.main.SeckillListActivityMembersInjector;
import com.renvorix.auction.ui.main.UpdatePresenterFactory;
import com.renvorix.auction.ui.main.UpdatePresenterImpl;
import com.renvorix.auction.ui.main.announcement.AnnouncementDialogFragment;
import com.renvorix.auction.ui.main.announcement.AnnouncementDialogFragment_Factory;
import com.renvorix.auction.ui.main.announcement.AnnouncementDialogFragment_MembersInjector;
import com.renvorix.auction.ui.main.auction.AuctionCartContract;
import com.renvorix.auction.ui.main.auction.AuctionCartFragment;
import com.renvorix.auction.ui.main.auction.AuctionCartFragmentMembersInjector;
import com.renvorix.auction.ui.main.auction.AuctionCartPresenterFactory;
import com.renvorix.auction.ui.main.auction.data.AuctionCartFactory;
import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.ui.main.auction.usecase.AlertUseCaseFactory;
import com.renvorix.auction.ui.main.auction.usecase.AuctionBidListUseCaseFactory;
import com.renvorix.auction.ui.main.auction.usecase.AuctionBidPollUseCaseFactory;
import com.renvorix.auction.ui.main.auction.usecase.AuctionCartUseCaseFactory;
import com.renvorix.auction.ui.main.auction.usecase.RemoveCartUseCaseFactory;
import com.renvorix.auction.ui.main.auction.usecase.SaveAlertUseCaseFactory;
import com.renvorix.auction.ui.main.data.AnnouncementRepository;
import com.renvorix.auction.ui.main.data.AnnouncementRepositoryFactory;
import com.renvorix.auction.ui.main.data.AppVersionRepository;
import com.renvorix.auction.ui.main.data.AppVersionRepositoryFactory;
import com.renvorix.auction.ui.main.home.BaseListFragment_MembersInjector;
import com.renvorix.auction.ui.main.home.BidListFragment;
import com.renvorix.auction.ui.main.home.BidListFragment_Factory;
import com.renvorix.auction.ui.main.home.BidListFragment_MembersInjector;
import com.renvorix.auction.ui.main.home.BidSpikeListActivity;
import com.renvorix.auction.ui.main.home.BidSpikeListActivity_MembersInjector;
import com.renvorix.auction.ui.main.home.HomeViewModel;
import com.renvorix.auction.ui.main.home.HomeViewModel_Factory;
import com.renvorix.auction.ui.main.home.MainFragment;
import com.renvorix.auction.ui.main.home.MainFragmentFactory;
import com.renvorix.auction.ui.main.home.MainFragmentMembersInjector;
import com.renvorix.auction.ui.main.home.SpikeListFragment;
import com.renvorix.auction.ui.main.home.SpikeListFragment_Factory;
import com.renvorix.auction.ui.main.home.SpikeListFragment_MembersInjector;
import com.renvorix.auction.ui.main.home.bids.BidContract;
import com.renvorix.auction.ui.main.home.bids.BidPresenterFactory;
import com.renvorix.auction.ui.main.home.bids.SpikeHomePresenterFactory;
import com.renvorix.auction.ui.main.home.data.HomeRepository;
import com.renvorix.auction.ui.main.home.loader.AuctionListUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.AuctionUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.BannersUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.BidGoodsListUseCase;
import com.renvorix.auction.ui.main.home.loader.BidGoodsListUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.BidItemsUseCase;
import com.renvorix.auction.ui.main.home.loader.BidItemsUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.FilterSelectionUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.FilterUseCase;
import com.renvorix.auction.ui.main.home.loader.FilterUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.HomeLoader;
import com.renvorix.auction.ui.main.home.loader.HomePresenterFactory;
import com.renvorix.auction.ui.main.home.loader.HomeUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.SpikesListUseCase;
import com.renvorix.auction.ui.main.home.loader.SpikesListUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.SpikesGroupPollUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.SubmitUseCaseFactory;
import com.renvorix.auction.ui.main.home.loader.UserLikeUseCaseFactory;
import com.renvorix.auction.ui.main.my.MyContract;
import com.renvorix.auction.ui.main.my.MyFragment;
import com.renvorix.auction.ui.main.my.MyFragmentFactory;
import com.renvorix.auction.ui.main.my.MyFragmentMembersInjector;
import com.renvorix.auction.ui.main.my.MyPresenter_Factory;
import com.renvorix.auction.ui.main.my.data.UserInfoRepository;
import com.renvorix.auction.ui.main.my.data.UserInfoRepository_Factory;
import com.renvorix.auction.ui.main.my.domain.UpdateUserInfoUseCase_Factory;
import com.renvorix.auction.ui.main.privacy.PrivacyDialogFragment;
import com.renvorix.auction.ui.main.privacy.PrivacyDialogFragment_Factory;
import com.renvorix.auction.ui.main.privacy.PrivacyDialogFragment_MembersInjector;
import com.renvorix.auction.ui.main.seckill.SeckillCartContract;
import com.renvorix.auction.ui.main.seckill.SeckillCartFragment;
import com.renvorix.auction.ui.main.seckill.SeckillCartFragment_MembersInjector;
import com.renvorix.auction.ui.main.seckill.SeckillCartPresenter_Factory;
import com.renvorix.auction.ui.main.seckill.data.SeckillRepository;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillCartPollUseCaseFactory;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillCartUseCaseFactory;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillStatusUseCaseFactory;
import com.renvorix.auction.ui.main.seckill.usecase.SeckillSubmitUseCaseFactory;
import com.renvorix.auction.ui.main.seckill.usecase.StockUseCaseFactory;
import com.renvorix.auction.ui.main.usecase.AnnouncementLoaderFactory;
import com.renvorix.auction.ui.main.usecase.AppInfoLoaderFactory;
import com.renvorix.auction.ui.main.usecase.CommandLoaderFactory;
import com.renvorix.auction.ui.promotion.auction.AuctionPromotionActivity;
import com.renvorix.auction.ui.promotion.auction.AuctionPromotionActivity_MembersInjector;
import com.renvorix.auction.ui.promotion.auction.AuctionPromotionViewModel;
import com.renvorix.auction.ui.promotion.auction.AuctionPromotionViewModel_Factory;
import com.renvorix.auction.ui.promotion.seckill.SeckillPromotionActivity;
import com.renvorix.auction.ui.promotion.seckill.SeckillPromotionActivityMembersInjector;
import com.renvorix.auction.ui.promotion.seckill.SeckillPromotionViewModel;
import com.renvorix.auction.ui.promotion.seckill.SeckillPromotionViewModel_Factory;
import com.renvorix.auction.ui.scan.ScanCodeActivity;
import com.renvorix.auction.ui.search.AuctionSearchResultFragmentModule;
import com.renvorix.auction.ui.search.SearchActivity;
import com.renvorix.auction.ui.search.SearchActivityFilterFactory;
import com.renvorix.auction.ui.search.SearchActivityModule;
import com.renvorix.auction.ui.search.SearchActivity_MembersInjector;
import com.renvorix.auction.ui.search.SearchHistoryFragment;
import com.renvorix.auction.ui.search.SearchHistoryFragmentModule;
import com.renvorix.auction.ui.search.SearchHistoryFragment_MembersInjector;
import com.renvorix.auction.ui.search.SearchResultFragment;
import com.renvorix.auction.ui.search.SearchResultFragmentMembersInjector;
import com.renvorix.auction.ui.search.SearchResultFragmentModule;
import com.renvorix.auction.ui.search.SearchSuggestionFragment;
import com.renvorix.auction.ui.search.SearchSuggestionFragmentMembersInjector;
import com.renvorix.auction.ui.search.SearchSuggestionFragmentModule;
import com.renvorix.auction.ui.search.SearchViewModel;
import com.renvorix.auction.ui.search.SearchViewModelFactory;
import com.renvorix.auction.ui.search.SeckillSearchResultFragmentModule;
import com.renvorix.auction.ui.search.data.SearchHistory_Factory;
import com.renvorix.auction.ui.search.data.SearchRepository;
import com.renvorix.auction.ui.search.data.SearchRepository_Factory;
import com.renvorix.auction.ui.search.result.AuctionSearchResultFragment;
import com.renvorix.auction.ui.search.result.AuctionSearchResultFragment_Factory;
import com.renvorix.auction.ui.search.result.AuctionSearchResultFragment_MembersInjector;
import com.renvorix.auction.ui.search.result.SearchResultViewModel;
import com.renvorix.auction.ui.search.result.SearchResultViewModelFactory;
import com.renvorix.auction.ui.search.result.SeckillSearchResultFragment;
import com.renvorix.auction.ui.search.result.SeckillSearchResultFragmentFactory;
import com.renvorix.auction.ui.search.result.SeckillSearchResultFragmentMembersInjector;
import com.renvorix.auction.ui.search.result.SeckillSearchResultViewModel;
import com.renvorix.auction.ui.search.result.SeckillSearchResultViewModelFactory;
import com.renvorix.auction.ui.search.result.loader.BidGoodsLoaderFactory;
import com.renvorix.auction.ui.search.result.loader.BidGoodsPollingLoaderFactory;
import com.renvorix.auction.ui.search.result.loader.SpikesLoaderFactory;
import com.renvorix.auction.ui.search.result.loader.SpikesPollingLoaderFactory;
import com.renvorix.auction.ui.search.suggestion.SuggestionUseCase_Factory;
import com.renvorix.auction.ui.splash.SplashActivity;
import com.renvorix.auction.ui.splash.SplashActivity_MembersInjector;
import com.renvorix.auction.ui.web.WebActivity;
import com.renvorix.auction.ui.web.WebActivityMembersInjector;
import com.renvorix.framekit.base.BaseActivityMembersInjector;
import com.renvorix.framekit.base.BaseApplicationMembersInjector;
import com.renvorix.framekit.base.BaseDialogFragmentMembersInjector;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * The hand-written form of the component Dagger generates from AppComponent (no annotation
 * processor runs): a builder and a subcomponent per Activity, each keyed by its class in the
 * application's injector map, and per Activity the injectors of the fragments its modules
 * contribute. A builder keeps its seed only where a module binds that instance; fragment
 * subcomponents bind nothing of their own, so each is its builder and an inject method. A scoped
 * binding is held in a DoubleCheck where more than one request can reach it; one that only another
 * scoped binding uses is built inside that one.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

    // One Gson per component, created on first get; it also goes into AccountManager and straight
    // into WebActivity.
    private final Provider<Gson> gson = DoubleCheck.provider(AppConfigModule::provideGson);
    // Every use case and loader built in this class takes this executor together with scheduler,
    // so all of them share one pool.
    private final Provider<TaskExecutor> taskExecutor = DoubleCheck.provider(BoundedThreadPoolExecutorFactory::create);
    // Paired with taskExecutor in every use case and loader; SplashActivity also receives it
    // directly.
    private final Provider<SchedulerProvider> scheduler = DoubleCheck.provider(DefaultSchedulerProviderFactory::create);
    // One navigator per component, handed to most activities and fragments; the member injectors
    // receiving it carry many different names, so follow the value passed rather than the method
    // name.
    private final Provider<AppNavigator> navigator = DoubleCheck.provider(AppNavigatorFactory::newNavigator);
    // Assigned in the constructor because it needs the Application; the manager itself is built on
    // the first get and reused after that.
    private final Provider<AccountManager> accountManager;
    // The account API is built over the HTTP client and wrapped once; shared by the login and
    // registration use cases and by every loader that also takes accountManager.
    private final Provider<AccountRepository> accountRepository = DoubleCheck.provider(() ->
            AccountRepositoryFactory.newInstance(AccountDataFactory.proxyProvideAccountData(httpClient())));
    // The fully qualified HomeRepositoryFactory is the data package's class, while the unqualified
    // one resolves to this package and supplies the API it wraps; this repository backs the home
    // view model and the BidSpikeList graph.
    private final Provider<HomeRepository> homeRepository = DoubleCheck.provider(() ->
            com.renvorix.auction.ui.main.home.data.HomeRepositoryFactory.newInstance(HomeRepositoryFactory.provideHomeRepository(httpClient())));
    // Backs the use cases of the two promotion view models only.
    private final Provider<ProductRepository> productRepository = DoubleCheck.provider(() ->
            ProductRepositoryFactory.newInstance(ProductApiFactory.provideProductApi(httpClient())));
    // Used only by the six use cases inside auctionCartPresenter.
    private final Provider<AuctionRepository> auctionRepository = DoubleCheck.provider(() ->
            AuctionCartFactory.newInstance(AuctionDataFactory.proxyProvideAuctionData(httpClient())));
    // As with homeRepository, the qualified factory is the data package's and the unqualified one
    // is this package's; used only by seckillCartPresenter's five use cases.
    private final Provider<SeckillRepository> seckillRepository = DoubleCheck.provider(() ->
            com.renvorix.auction.ui.main.seckill.data.SeckillRepositoryFactory.newInstance(SeckillRepositoryFactory.provideSeckillRepository(httpClient())));
    // Used only by myPresenter.
    private final Provider<UserInfoRepository> userInfoRepository = DoubleCheck.provider(() ->
            UserInfoRepository_Factory.newInstance(UserInfoApiFactory.provideUserInfoApi(httpClient())));
    // Used only by couponPresenter(), so each coupon presenter is new but the repository under it
    // is shared.
    private final Provider<CouponRepository> couponRepository = DoubleCheck.provider(() ->
            CouponRepository_Factory.newInstance(CouponApiFactory.provideCouponApi(httpClient())));
    // Used only by HelpActivity's presenter.
    private final Provider<PaymentInfoRepository> paymentInfoRepository = DoubleCheck.provider(() ->
            PaymentInfoRepository_Factory.newInstance(HelpCenterRepositoryFactory.provideHelpCenterRepository(httpClient())));
    // Used only by the two loaders inside announcementPresenter.
    private final Provider<AnnouncementRepository> announcementRepository = DoubleCheck.provider(() ->
            AnnouncementRepositoryFactory.newInstance(MainDataFactory.proxyProvideMainData(httpClient())));
    // Used only by updatePresenter().
    private final Provider<AppVersionRepository> appVersionRepository = DoubleCheck.provider(() ->
            AppVersionRepositoryFactory.newInstance(MainConfigDataFactory.proxyProvideMainConfigData(httpClient())));
    // Assigned in the constructor because SearchHistory needs the Application; shared by the
    // search view model and both search-result view models.
    private final Provider<SearchRepository> searchRepository;
    // Built once, on the first get, from the map viewModels() returns; the map's providers still
    // build a new view model with new use cases each time one is called.
    private final Provider<ViewModelProvider.Factory> viewModelFactory = DoubleCheck.provider(() ->
            ViewModelFactoryProvider.newInstance(viewModels()));

    // The field initializers above run before this body, but their lambdas run only on a later
    // get, by which time these two fields are set; an initializer that called get eagerly and
    // reached accountManager or searchRepository would find null.
    private DaggerAppComponent(Application application) {
        // The Application serves as the Context AccountModule asks for; the lambda only captures
        // it, so nothing is created here.
        accountManager = DoubleCheck.provider(() -> AccountModule.provideAccountManager(application, gson.get(), httpClient()));
        // SearchHistory and the search API are both made inside the lambda, so the first
        // searchRepository.get builds them together.
        searchRepository = DoubleCheck.provider(() -> SearchRepository_Factory.newInstance(
                SearchHistory_Factory.newInstance(application), SearchRepositoryFactory.provideSearchRepository(httpClient())));
    }

    // The only way to create the component: bindApplication must be called before build.
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    // Builds the activity map anew on every call and stores the resulting dispatcher on the
    // application; an activity class without an entry here cannot be injected through it.
    @Override
    public void inject(App app) {
        // newMapBuilder(18) sizes the map for the eighteen puts below. The raw Provider casts let
        // each typed builder provider sit in a map of Provider<AndroidInjector.Factory<?>>;
        // AuctionPromotionActivityBuilderProvider, for one, returns a new inner builder on every
        // get, so each injection gets its own subcomponent.
        BaseApplicationMembersInjector.injectActivityInjector(app, dispatching(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18)
                .put(SplashActivity.class, (Provider) new SplashSubcomponentBuilderProvider(this))
                .put(GuideActivity.class, (Provider) new RegisterProvider(this))
                .put(MainActivity.class, (Provider) new ProfileProvider(this))
                .put(AuctionListActivity.class, (Provider) new AuctionProvider(this))
                .put(SeckillListActivity.class, (Provider) new CouponProvider(this))
                .put(BidSpikeListActivity.class, (Provider) new MainProvider(this))
                .put(LoginActivity.class, (Provider) new LoginActivityBuilderProvider(this))
                .put(RoleSelectActivity.class, (Provider) new RoleSelectActivityBuilderProvider(this))
                .put(PersonalRegisterActivity.class, (Provider) new PersonalRegisterActivityBuilderProvider(this))
                .put(EnterpriseRegisterActivity.class, (Provider) new EnterpriseRegisterActivityBuilderProvider(this))
                .put(SearchActivity.class, (Provider) new SearchActivityBuilderProvider(this))
                .put(CouponActivity.class, (Provider) new CouponActivityBuilderProvider(this))
                .put(CouponListActivity.class, (Provider) new CouponListActivityBuilderProvider(this))
                .put(HelpActivity.class, (Provider) new HelpActivityBuilderProvider(this))
                .put(AuctionPromotionActivity.class, (Provider) new AuctionPromotionActivityBuilderProvider(this))
                .put(SeckillPromotionActivity.class, (Provider) new SeckillPromotionActivityBuilderProvider(this))
                .put(WebActivity.class, (Provider) new WebActivityBuilderProvider(this))
                .put(ScanCodeActivity.class, (Provider) new ScanCodeActivityBuilderProvider(this))
                .build()));
    }

    // Wraps a class-keyed map of builder providers; the empty second map is the string-keyed one,
    // so lookups go by class alone. Each call makes a new injector.
    private static <T> DispatchingAndroidInjector<T> dispatching(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    // Not held in a provider: each call goes through AppConfigModule to
    // HttpClientProvider.getInstance(). It is only called inside DoubleCheck lambdas, so each
    // repository asks for it once.
    private static HttpClientProvider httpClient() {
        return AppConfigModule.provideHttpClientProvider();
    }

    // Keyed by ViewModel class; each value is a lambda, so the use cases a view model needs are
    // made together with it, sharing only the scoped executor, scheduler, repositories and account
    // manager.
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
        // Six entries, one per view model class put below.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
                .put(HomeViewModel.class, () -> HomeViewModel_Factory.newInstance(
                        BannersUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get()),
                        FilterSelectionUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get()),
                        bidGoodsUseCase2(),
                        AuctionListUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get(), accountRepository.get(), accountManager.get()),
                        AuctionUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get()),
                        sendTimestampUseCase(),
                        HomeUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get(), accountRepository.get(), accountManager.get()),
                        SpikesGroupPollUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get()),
                        spikesListUseCase(),
                        cancelTimestampUseCase(),
                        UserLikeUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get()),
                        SubmitUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get()),
                        accountManager.get()))
                .put(AuctionPromotionViewModel.class, () -> AuctionPromotionViewModel_Factory.newInstance(
                        BidListUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), productRepository.get(), accountRepository.get(), accountManager.get()),
                        BidGoodsPollUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), productRepository.get()),
                        sendTimestampUseCase()))
                .put(SeckillPromotionViewModel.class, () -> SeckillPromotionViewModel_Factory.newInstance(
                        com.renvorix.auction.product.usecase.SpikesUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), productRepository.get(), accountRepository.get(), accountManager.get()),
                        SpikesPollUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), productRepository.get()),
                        cancelTimestampUseCase()))
                .put(SearchViewModel.class, () -> SearchViewModelFactory.newInstance(
                        searchRepository.get(), SuggestionUseCase_Factory.newInstance(taskExecutor.get(), scheduler.get(), searchRepository.get())))
                .put(SeckillSearchResultViewModel.class, () -> SeckillSearchResultViewModelFactory.create(
                        SpikesLoaderFactory.newInstance(taskExecutor.get(), scheduler.get(), searchRepository.get(), accountRepository.get(), accountManager.get()),
                        SpikesPollingLoaderFactory.newInstance(taskExecutor.get(), scheduler.get(), searchRepository.get()),
                        cancelTimestampUseCase()))
                .put(SearchResultViewModel.class, () -> SearchResultViewModelFactory.newInstance(
                        BidGoodsLoaderFactory.newInstance(taskExecutor.get(), scheduler.get(), searchRepository.get(), accountRepository.get(), accountManager.get()),
                        BidGoodsPollingLoaderFactory.newInstance(taskExecutor.get(), scheduler.get(), searchRepository.get()),
                        sendTimestampUseCase()))
                .build();
    }

    // An unscoped helper: each call returns a new use case over homeRepository. It feeds both
    // HomeViewModel and the BidListFragment presenter, each getting its own instance.
    private BidGoodsListUseCase bidGoodsUseCase2() {
        return BidGoodsListUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get());
    }

    // Called for HomeViewModel, AuctionPromotionViewModel, SearchResultViewModel and each
    // BidListFragment presenter; none of them share an instance.
    private SendTimestampUseCase sendTimestampUseCase() {
        return SendTimestampUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get());
    }

    // Used only by the two presenters of the BidSpikeList graph, one new instance each.
    private FilterUseCase filterUseCase() {
        return FilterUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get());
    }

    // Called for HomeViewModel, SeckillPromotionViewModel, SeckillSearchResultViewModel and
    // spikePresenter, a new instance each time.
    private CancelTimestampUseCase cancelTimestampUseCase() {
        return CancelTimestampUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get());
    }

    // Feeds HomeViewModel and spikePresenter, each with its own instance.
    private SpikesListUseCase spikesListUseCase() {
        return SpikesListUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get());
    }

    // A new presenter per call over the app-version repository; SplashActivity, LoginActivity and
    // MainActivity each receive a separate one.
    private UpdatePresenterImpl updatePresenter() {
        return UpdatePresenterFactory.newInstance(AppInfoLoaderFactory.newInstance(taskExecutor.get(), scheduler.get(), appVersionRepository.get()));
    }

    // Holds the one required seed until build.
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public Builder bindApplication(Application application) {
            this.application = application;
            // Returning itself lets App chain bindApplication(this).build().
            return this;
        }

        @Override
        public AppComponent build() {
            // A missing application fails here with IllegalStateException rather than later inside
            // the AccountManager or SearchHistory lambdas.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new DaggerAppComponent(application);
        }
    }

    // The seed is dropped because nothing this subcomponent injects is read from the activity.
    final class SplashActivitySubcomponentBuilderImpl extends BindSplashActivity.SplashActivitySubcomponent.Builder {
        @Override
        public void seedInstance(SplashActivity activity) {
        }

        @Override
        public BindSplashActivity.SplashActivitySubcomponent build() {
            // The subcomponent holds no state, so a new one per build costs nothing beyond the
            // object.
            return new SplashActivitySubcomponentImpl();
        }
    }

    final class SplashActivitySubcomponentImpl implements BindSplashActivity.SplashActivitySubcomponent {
        @Override
        public void inject(SplashActivity activity) {
            // SplashActivity contributes no fragments, so its fragment injector dispatches over an
            // empty map and has no entry for any fragment.
            BaseActivityMembersInjector.injectFragmentInjector(activity, dispatching(Collections.emptyMap()));
            SplashActivity_MembersInjector.injectNavigator(activity, navigator.get());
            SplashActivity_MembersInjector.injectScheduler(activity, scheduler.get());
            SplashActivity_MembersInjector.injectUserSession(activity, accountManager.get());
            // updatePresenter() makes a presenter just for this activity instance.
            SplashActivity_MembersInjector.injectPresenter(activity, updatePresenter());
        }
    }

    // Seed dropped: GuideActivity's injection reads only the shared navigator and account manager.
    final class GuideActivitySubcomponentBuilder extends GuideActivityModule.GuideActivitySubcomponent.Builder {
        @Override
        public void seedInstance(GuideActivity activity) {
        }

        @Override
        public GuideActivityModule.GuideActivitySubcomponent build() {
            return new GuideActivitySubcomponentImpl();
        }
    }

    final class GuideActivitySubcomponentImpl implements GuideActivityModule.GuideActivitySubcomponent {
        @Override
        public void inject(GuideActivity activity) {
            // No fragment entries, as for SplashActivity.
            BaseActivityMembersInjector.injectFragmentInjector(activity, dispatching(Collections.emptyMap()));
            GuideActivity_MembersInjector.injectNavigator(activity, navigator.get());
            GuideActivity_MembersInjector.injectAccountManager(activity, accountManager.get());
        }
    }

    // Keeps the seed because LoginModule.provideNavToHome reads the activity during inject.
    final class LoginActivitySubcomponentBuilder extends LoginActivityModule.LoginActivitySubcomponent.Builder {
        private LoginActivity activity;

        @Override
        public void seedInstance(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public LoginActivityModule.LoginActivitySubcomponent build() {
            // Passes the seeded activity on; calling build without seedInstance would pass null.
            return new LoginActivitySubcomponentImpl(activity);
        }
    }

    final class LoginActivitySubcomponentImpl implements LoginActivityModule.LoginActivitySubcomponent {
        /**
         * The seeded instance; dagger.android's create seeds and builds with the same object it
         * then passes to inject, so this and the inject argument are one activity.
         */
        private final LoginActivity activity;

        LoginActivitySubcomponentImpl(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void inject(LoginActivity instance) {
            BaseActivityMembersInjector.injectFragmentInjector(instance, dispatching(Collections.emptyMap()));
            LoginActivityMembersInjector.injectSessionManager(instance, navigator.get());
            LoginActivityMembersInjector.injectLoginNavigator(instance, accountManager.get());
            // A new presenter per injection, built directly with new over two use cases on the
            // account repository plus the account manager.
            LoginActivityMembersInjector.injectPresenter(instance, new LoginPresenterImpl(
                    UserInfoUseCase_Factory.newInstance(taskExecutor.get(), scheduler.get(), accountRepository.get()),
                    RegisterUseCase_Factory.newInstance(taskExecutor.get(), scheduler.get(), accountRepository.get()),
                    accountManager.get()));
            // Reads from the seeded field, not from the inject argument; when injection comes
            // through the dispatcher the two are the same object.
            LoginActivityMembersInjector.injectDebugMode(instance, LoginModule.provideNavToHome(activity));
            LoginActivityMembersInjector.injectMainNavigator(instance, updatePresenter());
        }
    }

    // Seed dropped: RoleSelectActivity receives only the shared navigator.
    final class RoleSelectActivitySubcomponentBuilder extends RoleSelectActivityModule.RoleSelectActivitySubcomponent.Builder {
        @Override
        public void seedInstance(RoleSelectActivity activity) {
        }

        @Override
        public RoleSelectActivityModule.RoleSelectActivitySubcomponent build() {
            return new RoleSelectActivitySubcomponentImpl();
        }
    }

    final class RoleSelectActivitySubcomponentImpl implements RoleSelectActivityModule.RoleSelectActivitySubcomponent {
        @Override
        public void inject(RoleSelectActivity activity) {
            BaseActivityMembersInjector.injectFragmentInjector(activity, dispatching(Collections.emptyMap()));
            RoleSelectActivity_MembersInjector.injectPresenter(activity, navigator.get());
        }
    }

    // Seed dropped: nothing injected here is read from the activity.
    final class PersonalRegisterActivitySubcomponentBuilderImpl extends PersonalRegisterActivityModule.PersonalRegisterActivitySubcomponent.Builder {
        @Override
        public void seedInstance(PersonalRegisterActivity activity) {
        }

        @Override
        public PersonalRegisterActivityModule.PersonalRegisterActivitySubcomponent build() {
            return new PersonalRegisterActivitySubcomponentImpl();
        }
    }

    final class PersonalRegisterActivitySubcomponentImpl implements PersonalRegisterActivityModule.PersonalRegisterActivitySubcomponent {
        @Override
        public void inject(PersonalRegisterActivity activity) {
            BaseActivityMembersInjector.injectFragmentInjector(activity, dispatching(Collections.emptyMap()));
            // The BaseRegisterActivity injectors fill the members both register activities share;
            // the subclass injector then adds its own presenter.
            BaseRegisterActivity_MembersInjector.injectPresenter(activity, navigator.get());
            BaseRegisterActivity_MembersInjector.injectAccountManager(activity, accountManager.get());
            // Avatar-upload and profile-update use cases, both new per injection over the shared
            // account repository.
            PersonalRegisterActivity_MembersInjector.injectPresenter(activity, PersonalRegisterPresenterImpl_Factory.newInstance(
                    UploadAvatarUseCase_Factory.newInstance(taskExecutor.get(), scheduler.get(), accountRepository.get()),
                    UpdateProfileUseCase_Factory.newInstance(taskExecutor.get(), scheduler.get(), accountRepository.get())));
        }
    }

    // Seed dropped, as for the personal register activity.
    final class EnterpriseRegisterActivitySubcomponentBuilderImpl extends EnterpriseRegisterActivityModule.EnterpriseRegisterActivitySubcomponent.Builder {
        @Override
        public void seedInstance(EnterpriseRegisterActivity activity) {
        }

        @Override
        public EnterpriseRegisterActivityModule.EnterpriseRegisterActivitySubcomponent build() {
            return new EnterpriseRegisterActivitySubcomponentImpl();
        }
    }

    final class EnterpriseRegisterActivitySubcomponentImpl implements EnterpriseRegisterActivityModule.EnterpriseRegisterActivitySubcomponent {
        @Override
        public void inject(EnterpriseRegisterActivity activity) {
            BaseActivityMembersInjector.injectFragmentInjector(activity, dispatching(Collections.emptyMap()));
            BaseRegisterActivity_MembersInjector.injectPresenter(activity, navigator.get());
            BaseRegisterActivity_MembersInjector.injectAccountManager(activity, accountManager.get());
            // Same shape as the personal register presenter, with a password-change use case in
            // place of the profile update.
            EnterpriseRegisterActivity_MembersInjector.injectPresenter(activity, EnterpriseRegisterPresenterImpl_Factory.newInstance(
                    UploadAvatarUseCase_Factory.newInstance(taskExecutor.get(), scheduler.get(), accountRepository.get()),
                    ChangePasswordUseCase_Factory.newInstance(taskExecutor.get(), scheduler.get(), accountRepository.get())));
        }
    }

    // Seed dropped: HelpActivity's values all come from the outer component.
    final class HelpActivitySubcomponentBuilder extends HelpActivityModule.HelpActivitySubcomponent.Builder {
        @Override
        public void seedInstance(HelpActivity activity) {
        }

        @Override
        public HelpActivityModule.HelpActivitySubcomponent build() {
            return new HelpActivitySubcomponentImpl();
        }
    }

    final class HelpActivitySubcomponentImpl implements HelpActivityModule.HelpActivitySubcomponent {
        @Override
        public void inject(HelpActivity activity) {
            BaseActivityMembersInjector.injectFragmentInjector(activity, dispatching(Collections.emptyMap()));
            HelpActivity_MembersInjector.injectNavigator(activity, navigator.get());
            // GetPaymentInfoUseCase takes the repository first, unlike the other use cases here,
            // which take executor and scheduler first.
            HelpActivity_MembersInjector.injectPresenter(activity, PaymentInfoPresenterImpl_Factory.newInstance(
                    GetPaymentInfoUseCase_Factory.newInstance(paymentInfoRepository.get(), taskExecutor.get(), scheduler.get())));
        }
    }

    // Seed dropped: every value this activity receives comes from the outer component.
    final class AuctionPromotionActivitySubcomponentBuilderImpl extends AuctionPromotionActivityModule.AuctionPromotionActivitySubcomponent.Builder {
        @Override
        public void seedInstance(AuctionPromotionActivity activity) {
        }

        @Override
        public AuctionPromotionActivityModule.AuctionPromotionActivitySubcomponent build() {
            return new AuctionPromotionActivitySubcomponentImpl();
        }
    }

    final class AuctionPromotionActivitySubcomponentImpl implements AuctionPromotionActivityModule.AuctionPromotionActivitySubcomponent {
        @Override
        public void inject(AuctionPromotionActivity activity) {
            BaseActivityMembersInjector.injectFragmentInjector(activity, dispatching(Collections.emptyMap()));
            // The shared factory; AuctionPromotionActivity's view model is the
            // AuctionPromotionViewModel entry of viewModels().
            AuctionPromotionActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
            AuctionPromotionActivity_MembersInjector.injectAuctionManager(activity, navigator.get());
            AuctionPromotionActivity_MembersInjector.injectAccountManager(activity, accountManager.get());
        }
    }

    // Seed dropped, as for the auction promotion activity.
    final class SeckillPromotionActivitySubcomponentBuilderImpl extends SeckillPromotionActivityModule.SeckillPromotionActivitySubcomponent.Builder {
        @Override
        public void seedInstance(SeckillPromotionActivity activity) {
        }

        @Override
        public SeckillPromotionActivityModule.SeckillPromotionActivitySubcomponent build() {
            return new SeckillPromotionActivitySubcomponentImpl();
        }
    }

    final class SeckillPromotionActivitySubcomponentImpl implements SeckillPromotionActivityModule.SeckillPromotionActivitySubcomponent {
        @Override
        public void inject(SeckillPromotionActivity activity) {
            BaseActivityMembersInjector.injectFragmentInjector(activity, dispatching(Collections.emptyMap()));
            // Same factory as the auction promotion activity; this activity's entry is
            // SeckillPromotionViewModel.
            SeckillPromotionActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
            SeckillPromotionActivityMembersInjector.injectNavigator(activity, navigator.get());
            SeckillPromotionActivityMembersInjector.injectAccountManager(activity, accountManager.get());
        }
    }

    // Keeps the seed because four of the injected values are computed from the activity.
    final class WebActivitySubcomponentBuilderImpl extends BindWebActivity.WebActivitySubcomponent.Builder {
        private WebActivity activity;

        @Override
        public void seedInstance(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public BindWebActivity.WebActivitySubcomponent build() {
            return new WebActivitySubcomponentImpl(activity);
        }
    }

    final class WebActivitySubcomponentImpl implements BindWebActivity.WebActivitySubcomponent {
        /**
         * The seeded activity, argument of the four factory calls in inject.
         */
        private final WebActivity activity;

        WebActivitySubcomponentImpl(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void inject(WebActivity instance) {
            BaseActivityMembersInjector.injectFragmentInjector(instance, dispatching(Collections.emptyMap()));
            // These four values are recomputed from the seeded activity on every inject; none is
            // held in a provider.
            WebActivityMembersInjector.injectUrl(instance, WebActivityAltStringFactory.provideAltString(activity));
            WebActivityMembersInjector.injectTitle(instance, WebActivityStringFactory.provideString(activity));
            WebActivityMembersInjector.injectPageIndex(instance, WebActivityIntegerFactory.provideInteger(activity));
            WebActivityMembersInjector.injectTimestamp(instance, WebActivityModule.provideProductId(activity));
            WebActivityMembersInjector.injectAccount(instance, accountManager.get());
            WebActivityMembersInjector.injectSettings(instance, navigator.get());
            // The component's single Gson, also used inside AccountManager.
            WebActivityMembersInjector.injectBridge(instance, gson.get());
        }
    }

    // Seed dropped: ScanCodeActivity receives only an empty fragment injector.
    final class ScanCodeActivitySubcomponentBuilderImpl extends ScanCodeActivityModule.ScanCodeActivitySubcomponent.Builder {
        @Override
        public void seedInstance(ScanCodeActivity activity) {
        }

        @Override
        public ScanCodeActivityModule.ScanCodeActivitySubcomponent build() {
            return new ScanCodeActivitySubcomponentImpl();
        }
    }

    final class ScanCodeActivitySubcomponentImpl implements ScanCodeActivityModule.ScanCodeActivitySubcomponent {
        @Override
        public void inject(ScanCodeActivity activity) {
            // ScanCodeActivity gets no other members from this graph.
            BaseActivityMembersInjector.injectFragmentInjector(activity, dispatching(Collections.emptyMap()));
        }
    }

    // Keeps the seed because the four value providers of the subcomponent read from it.
    final class BidSpikeListActivitySubcomponentBuilder extends BindBidSpikeListActivity.BidSpikeListActivitySubcomponent.Builder {
        private BidSpikeListActivity activity;

        @Override
        public void seedInstance(BidSpikeListActivity activity) {
            this.activity = activity;
        }

        @Override
        public BindBidSpikeListActivity.BidSpikeListActivitySubcomponent build() {
            return new BidSpikeListActivitySubcomponentImpl(activity);
        }
    }

    // One graph per BidSpikeListActivity injection: its DoubleCheck fields give the activity and
    // both list fragments one shared copy of each value and scoped object.
    final class BidSpikeListActivitySubcomponentImpl implements BindBidSpikeListActivity.BidSpikeListActivitySubcomponent {
        /**
         * labelId, seriesIds, searchType and tabType are each read from the activity at most once,
         * on first get, then reused by the activity and both fragments.
         */
        private final Provider<String> labelId;
        private final Provider<String> seriesIds;
        private final Provider<Integer> searchType;
        private final Provider<Integer> tabType;
        /**
         * One loader per subcomponent, shared by spikePresenter and every BidListFragment
         * presenter built here.
         */
        private final Provider<HomeLoader> homeLoader = DoubleCheck.provider(() ->
                HomePresenterFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get()));
        /**
         * Scoped here, unlike the other use cases, so every BidListFragment presenter in this
         * subcomponent shares it.
         */
        private final Provider<BidItemsUseCase> bidItemsUseCase = DoubleCheck.provider(() ->
                BidItemsUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get()));
        /**
         * One presenter for every SpikeListFragment injected through this subcomponent; it shares
         * homeLoader with the BidListFragment presenters.
         */
        private final Provider<BidContract.Presenter> spikePresenter = DoubleCheck.provider(() -> SpikeHomePresenterFactory.newInstance(
                filterUseCase(), cancelTimestampUseCase(), spikesListUseCase(),
                com.renvorix.auction.ui.main.home.loader.SpikesUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), homeRepository.get()),
                homeLoader.get()));

        /**
         * The lambdas capture the constructor argument, not the inject argument, and nothing is
         * read from the activity until a provider's first get.
         */
        BidSpikeListActivitySubcomponentImpl(BidSpikeListActivity activity) {
            labelId = DoubleCheck.provider(() -> BidSpikeLabelIdFactory.provideLabelId(activity));
            seriesIds = DoubleCheck.provider(() -> BidSpikeSeriesIdsFactory.provideSeriesIds(activity));
            searchType = DoubleCheck.provider(() -> BidSpikeSearchTypeFactory.provideSearchType(activity));
            tabType = DoubleCheck.provider(() -> BidSpikeTabTypeFactory.provideTabType(activity));
        }

        @Override
        public void inject(BidSpikeListActivity activity) {
            // Dispatches to the two list fragment builders below, so fragments of either class can
            // be injected through the activity.
            BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BidSpikeListActivity_MembersInjector.injectApiService(activity, navigator.get());
            // Both list fragments are created and injected here, at activity injection, and handed
            // to the activity; a fragment that also reaches the dispatcher would be injected
            // again, with a new BidListFragment presenter.
            BidSpikeListActivity_MembersInjector.injectBidListFragment(activity, injectBidListFragment(BidListFragment_Factory.newInstance()));
            BidSpikeListActivity_MembersInjector.injectSpikeListFragment(activity, injectSpikeListFragment(SpikeListFragment_Factory.newInstance()));
            BidSpikeListActivity_MembersInjector.injectTabType(activity, searchType.get());
        }

        /**
         * A new map and injector on each call; the activity and each fragment get their own, all
         * dispatching back into this subcomponent.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return dispatching(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
                    .put(BidListFragment.class, (Provider) new BidListFragmentBuilderProvider(this))
                    .put(SpikeListFragment.class, (Provider) new SpikeFragmentBuilderProvider(this))
                    .build());
        }

        /**
         * Shared by the activity's eager creation and the dispatcher path, and returns the
         * fragment so it can wrap a factory call. Each call makes a new presenter with new filter,
         * timestamp and goods use cases, but the subcomponent's shared bidItemsUseCase and
         * homeLoader.
         */
        private BidListFragment injectBidListFragment(BidListFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            BaseListFragment_MembersInjector.injectApiService(fragment, navigator.get());
            BaseListFragment_MembersInjector.injectUserManager(fragment, accountManager.get());
            BidListFragment_MembersInjector.injectSpike(fragment, BidPresenterFactory.newInstance(
                    filterUseCase(), sendTimestampUseCase(), bidGoodsUseCase2(), bidItemsUseCase.get(), homeLoader.get()));
            BidListFragment_MembersInjector.injectSeriesIds(fragment, labelId.get());
            BidListFragment_MembersInjector.injectSearchType(fragment, searchType.get());
            BidListFragment_MembersInjector.injectTabType(fragment, tabType.get());
            return fragment;
        }

        /**
         * Unlike the bid list, every SpikeListFragment in this subcomponent receives the same
         * scoped presenter.
         */
        private SpikeListFragment injectSpikeListFragment(SpikeListFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            BaseListFragment_MembersInjector.injectApiService(fragment, navigator.get());
            BaseListFragment_MembersInjector.injectUserManager(fragment, accountManager.get());
            SpikeListFragment_MembersInjector.injectFactory(fragment, spikePresenter.get());
            SpikeListFragment_MembersInjector.injectTitle(fragment, seriesIds.get());
            SpikeListFragment_MembersInjector.injectPageSize(fragment, tabType.get());
            SpikeListFragment_MembersInjector.injectSpanCount(fragment, searchType.get());
            return fragment;
        }

        /**
         * The fragment subcomponent is a lambda over injectBidListFragment, so it has no state and
         * reuses this activity subcomponent's scoped providers; the seed is ignored because inject
         * receives the same fragment.
         */
        final class BidListFragmentBuilder extends BidListFragmentModule.BidListFragmentSubcomponent.Builder {
            @Override
            public void seedInstance(BidListFragment fragment) {
            }

            @Override
            public BidListFragmentModule.BidListFragmentSubcomponent build() {
                // The lambda is the subcomponent's single inject method; the fragment
                // injectBidListFragment returns is discarded.
                return fragment -> injectBidListFragment(fragment);
            }
        }

        /**
         * Same pattern as BidListFragmentBuilder, over injectSpikeListFragment and the scoped
         * spikePresenter.
         */
        final class SpikeListFragmentBuilder extends SpikeListFragmentModule.SpikeListFragmentSubcomponent.Builder {
            @Override
            public void seedInstance(SpikeListFragment fragment) {
            }

            @Override
            public SpikeListFragmentModule.SpikeListFragmentSubcomponent build() {
                return fragment -> injectSpikeListFragment(fragment);
            }
        }
    }

    // Keeps the seed because the initial tab is computed from the activity.
    final class SearchActivitySubcomponentBuilderImpl extends SearchActivityModule.SearchActivitySubcomponent.Builder {
        private SearchActivity activity;

        @Override
        public void seedInstance(SearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public SearchActivityModule.SearchActivitySubcomponent build() {
            return new SearchActivitySubcomponentImpl(activity);
        }
    }

    final class SearchActivitySubcomponentImpl implements SearchActivityModule.SearchActivitySubcomponent {
        /**
         * The seeded activity, read only by SearchActivityFilterFactory during inject.
         */
        private final SearchActivity activity;

        SearchActivitySubcomponentImpl(SearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void inject(SearchActivity instance) {
            BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
            SearchActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
            // Recomputed from the seeded activity on every inject.
            SearchActivity_MembersInjector.injectInitialTab(instance, SearchActivityFilterFactory.provideSearchFilter(activity));
        }

        /**
         * Five entries; each provider creates builders as inner instances of this subcomponent, as
         * AuctionSearchResultFragmentBuilderProvider shows, so each fragment subcomponent reads
         * this subcomponent's methods.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return dispatching(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
                    .put(SearchHistoryFragment.class, (Provider) new SearchHistoryFragmentBuilderProvider(this))
                    .put(SearchSuggestionFragment.class, (Provider) new SearchSuggestionFragmentBuilderProvider(this))
                    .put(SearchResultFragment.class, (Provider) new SearchResultFragmentBuilderProvider(this))
                    .put(AuctionSearchResultFragment.class, (Provider) new AuctionSearchResultFragmentBuilderProvider(this))
                    .put(SeckillSearchResultFragment.class, (Provider) new SeckillSearchResultFragmentBuilderProvider(this))
                    .build());
        }

        /**
         * The history fragment receives the same factory object the activity does; it also gets
         * its own dispatcher over the five search fragments.
         */
        private void injectSearchHistoryFragment(SearchHistoryFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            SearchHistoryFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        }

        private void injectSearchSuggestionFragment(SearchSuggestionFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            SearchSuggestionFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        }

        /**
         * Creates and injects both child result fragments up front and hands them to this
         * fragment; every call of this method makes a fresh pair.
         */
        private void injectSearchResultFragment(SearchResultFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            SearchResultFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
            SearchResultFragmentMembersInjector.injectAuctionFragment(fragment, injectAuctionSearchResultFragment(AuctionSearchResultFragment_Factory.newInstance()));
            SearchResultFragmentMembersInjector.injectSeckillFragment(fragment, injectSeckillSearchResultFragment(SeckillSearchResultFragmentFactory.newInstance()));
        }

        /**
         * Used both for the child built in injectSearchResultFragment and for injection through
         * the dispatcher; returns the fragment so it can wrap the factory call.
         */
        private AuctionSearchResultFragment injectAuctionSearchResultFragment(AuctionSearchResultFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            AuctionSearchResultFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
            AuctionSearchResultFragment_MembersInjector.injectAppNavigator(fragment, navigator.get());
            AuctionSearchResultFragment_MembersInjector.injectAccountManager(fragment, accountManager.get());
            return fragment;
        }

        /**
         * Same pattern as the auction result fragment, for its seckill counterpart.
         */
        private SeckillSearchResultFragment injectSeckillSearchResultFragment(SeckillSearchResultFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            SeckillSearchResultFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
            SeckillSearchResultFragmentMembersInjector.injectNavigator(fragment, navigator.get());
            SeckillSearchResultFragmentMembersInjector.injectAccountManager(fragment, accountManager.get());
            return fragment;
        }

        /**
         * Stateless: build returns a lambda over the matching inject method, and the ignored seed
         * is the same fragment that inject receives.
         */
        final class SearchHistoryFragmentSubcomponentBuilderImpl
                extends SearchHistoryFragmentModule.SearchHistoryFragmentSubcomponent.SearchHistoryFragmentSubcomponentBuilder {
            @Override
            public void seedInstance(SearchHistoryFragment fragment) {
            }

            @Override
            public SearchHistoryFragmentModule.SearchHistoryFragmentSubcomponent build() {
                return fragment -> injectSearchHistoryFragment(fragment);
            }
        }

        /**
         * Same pattern as the history builder, over injectSearchSuggestionFragment.
         */
        final class SearchSuggestionFragmentSubcomponentBuilderImpl
                extends SearchSuggestionFragmentModule.SearchSuggestionFragmentSubcomponent.SearchSuggestionFragmentSubcomponentBuilder {
            @Override
            public void seedInstance(SearchSuggestionFragment fragment) {
            }

            @Override
            public SearchSuggestionFragmentModule.SearchSuggestionFragmentSubcomponent build() {
                return fragment -> injectSearchSuggestionFragment(fragment);
            }
        }

        /**
         * Each build gives a lambda over injectSearchResultFragment, so every dispatch creates
         * that fragment's two children again.
         */
        final class SearchResultFragmentSubcomponentBuilderImpl
                extends SearchResultFragmentModule.SearchResultFragmentSubcomponent.SearchResultFragmentSubcomponentBuilder {
            @Override
            public void seedInstance(SearchResultFragment fragment) {
            }

            @Override
            public SearchResultFragmentModule.SearchResultFragmentSubcomponent build() {
                return fragment -> injectSearchResultFragment(fragment);
            }
        }

        /**
         * This is the class AuctionSearchResultFragmentBuilderProvider instantiates as an inner
         * instance of this subcomponent.
         */
        final class AuctionSearchResultFragmentSubcomponentBuilderImpl
                extends AuctionSearchResultFragmentModule.AuctionSearchResultFragmentSubcomponent.AuctionSearchResultFragmentSubcomponentBuilder {
            @Override
            public void seedInstance(AuctionSearchResultFragment fragment) {
            }

            @Override
            public AuctionSearchResultFragmentModule.AuctionSearchResultFragmentSubcomponent build() {
                return fragment -> injectAuctionSearchResultFragment(fragment);
            }
        }

        /**
         * Same pattern, over injectSeckillSearchResultFragment.
         */
        final class SeckillSearchResultFragmentSubcomponentBuilderImpl
                extends SeckillSearchResultFragmentModule.SeckillSearchResultFragmentSubcomponent.SeckillSearchResultFragmentSubcomponentBuilder {
            @Override
            public void seedInstance(SeckillSearchResultFragment fragment) {
            }

            @Override
            public SeckillSearchResultFragmentModule.SeckillSearchResultFragmentSubcomponent build() {
                return fragment -> injectSeckillSearchResultFragment(fragment);
            }
        }
    }

    /**
     * What ActivityFragmentModule binds, for each of the five activity subcomponents that install
     * it: its PageTrack presenters and the injectors of the seven fragments it contributes.
     */
    abstract class ActivityFragmentSubcomponentImpl {
        /**
         * One per activity subcomponent, so all AuctionCartFragments injected under one activity
         * share a presenter; its six use cases over auctionRepository are made together with it on
         * first get.
         */
        private final Provider<AuctionCartContract.CartPresenter> auctionCartPresenter = DoubleCheck.provider(() ->
                AuctionCartPresenterFactory.newAuctionCartPresenter(
                        AuctionCartUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), auctionRepository.get(), accountRepository.get(), accountManager.get()),
                        AuctionBidPollUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), auctionRepository.get()),
                        AuctionBidListUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), auctionRepository.get()),
                        AlertUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), auctionRepository.get()),
                        SaveAlertUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), auctionRepository.get()),
                        RemoveCartUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), auctionRepository.get())));
        /**
         * One per activity subcomponent, shared by its SeckillCartFragments; built with five use
         * cases over seckillRepository on first get.
         */
        private final Provider<SeckillCartContract.CartPresenter> seckillCartPresenter = DoubleCheck.provider(() ->
                SeckillCartPresenter_Factory.newInstance(
                        SeckillCartUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), seckillRepository.get(), accountRepository.get(), accountManager.get()),
                        SeckillCartPollUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), seckillRepository.get()),
                        SeckillSubmitUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), seckillRepository.get()),
                        SeckillStatusUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), seckillRepository.get()),
                        StockUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), seckillRepository.get())));
        /**
         * Shared by every MyFragment injected under one activity.
         */
        private final Provider<MyContract.Presenter> myPresenter = DoubleCheck.provider(() ->
                MyPresenter_Factory.newInstance(UpdateUserInfoUseCase_Factory.newInstance(taskExecutor.get(), scheduler.get(), userInfoRepository.get())));
        /**
         * Not private, since MainActivitySubcomponentImpl.inject reads it by simple name and a
         * private field is not inherited; MainActivity and its announcement dialog thus share one
         * presenter.
         */
        final Provider<AnnouncementContract.AnnouncementPresenter> announcementPresenter = DoubleCheck.provider(() ->
                AnnouncementPresenterFactory.newInstance(
                        AnnouncementLoaderFactory.newInstance(taskExecutor.get(), scheduler.get(), announcementRepository.get()),
                        CommandLoaderFactory.newInstance(taskExecutor.get(), scheduler.get(), announcementRepository.get())));

        /**
         * Each concrete activity subcomponent supplies the seven entries, one per fragment class
         * that ActivityFragmentModule contributes.
         */
        abstract Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors();

        /**
         * Calls fragmentInjectors() again each time, so every activity and fragment receives its
         * own map and injector.
         */
        DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return dispatching(fragmentInjectors());
        }

        /**
         * Unscoped: each CouponFragment and the CouponListActivity get their own presenter and use
         * case, over the shared coupon repository.
         */
        CouponContract.Presenter couponPresenter() {
            return CouponPresenter_Factory.newInstance(CouponListUseCaseFactory.newInstance(taskExecutor.get(), scheduler.get(), couponRepository.get()));
        }

        /**
         * Called by the dispatcher path and by MainActivity's lazy fragment; returns the fragment
         * so it can wrap the factory call.
         */
        MainFragment injectMainFragment(MainFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            // The process-wide view model factory, the same one the search and promotion screens
            // use.
            MainFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
            MainFragmentMembersInjector.injectAccountService(fragment, accountManager.get());
            MainFragmentMembersInjector.injectService(fragment, navigator.get());
            return fragment;
        }

        /**
         * Uses the subcomponent's scoped cart presenter, so carts under one activity share it.
         */
        void injectAuctionCartFragment(AuctionCartFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            AuctionCartFragmentMembersInjector.injectPresenter(fragment, auctionCartPresenter.get());
            AuctionCartFragmentMembersInjector.injectHelper(fragment, navigator.get());
            AuctionCartFragmentMembersInjector.injectAccountManager(fragment, accountManager.get());
        }

        /**
         * Uses the scoped seckill cart presenter, shared under one activity.
         */
        void injectSeckillCartFragment(SeckillCartFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            SeckillCartFragment_MembersInjector.injectUser(fragment, accountManager.get());
            SeckillCartFragment_MembersInjector.injectAdapterListener(fragment, navigator.get());
            SeckillCartFragment_MembersInjector.injectPresenter(fragment, seckillCartPresenter.get());
        }

        /**
         * Returns the fragment so MainActivity's lazy can wrap MyFragmentFactory.newInstance()
         * with it.
         */
        MyFragment injectMyFragment(MyFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            MyFragmentMembersInjector.injectUserAccount(fragment, accountManager.get());
            MyFragmentMembersInjector.injectSettings(fragment, navigator.get());
            MyFragmentMembersInjector.injectPresenter(fragment, myPresenter.get());
            return fragment;
        }

        /**
         * Each call builds a new coupon presenter, so every CouponFragment injected here has its
         * own.
         */
        CouponFragment injectCouponFragment(CouponFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            CouponFragment_MembersInjector.injectPresenter(fragment, couponPresenter());
            CouponFragment_MembersInjector.injectRouter(fragment, navigator.get());
            return fragment;
        }

        PrivacyDialogFragment injectPrivacyDialogFragment(PrivacyDialogFragment fragment) {
            // Dialog fragments take their injector through BaseDialogFragmentMembersInjector
            // rather than the BaseFragment one.
            BaseDialogFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            PrivacyDialogFragment_MembersInjector.injectAccountManager(fragment, accountManager.get());
            PrivacyDialogFragment_MembersInjector.injectAgreementService(fragment, navigator.get());
            return fragment;
        }

        AnnouncementDialogFragment injectAnnouncementDialogFragment(AnnouncementDialogFragment fragment) {
            BaseDialogFragmentMembersInjector.injectFragmentInjector(fragment, fragmentInjector());
            AnnouncementDialogFragment_MembersInjector.injectAccountManager(fragment, accountManager.get());
            // The scoped presenter, the same instance MainActivity receives when both are injected
            // under one subcomponent.
            AnnouncementDialogFragment_MembersInjector.injectPresenter(fragment, announcementPresenter.get());
            return fragment;
        }

        /**
         * Not final, so the concrete activity subcomponents can subclass it under the names their
         * providers create; the lambda from build resolves injectMainFragment against the concrete
         * subcomponent, using that activity's scoped providers.
         */
        class MainFragmentSubcomponentBuilder extends MainFragmentModule.MainFragmentSubcomponent.Builder {
            @Override
            public void seedInstance(MainFragment fragment) {
            }

            @Override
            public MainFragmentModule.MainFragmentSubcomponent build() {
                return fragment -> injectMainFragment(fragment);
            }
        }

        /**
         * Same pattern as the main fragment builder; the lambda injects through the scoped
         * auctionCartPresenter of the enclosing activity subcomponent.
         */
        class AuctionCartFragmentSubcomponentBuilder extends AuctionCartFragmentModule.AuctionCartFragmentSubcomponent.Builder {
            @Override
            public void seedInstance(AuctionCartFragment fragment) {
            }

            @Override
            public AuctionCartFragmentModule.AuctionCartFragmentSubcomponent build() {
                return fragment -> injectAuctionCartFragment(fragment);
            }
        }

        /**
         * Same pattern, for the seckill cart fragment.
         */
        class SeckillCartFragmentSubcomponentBuilder extends SeckillCartFragmentModule.SeckillCartFragmentSubcomponent.Builder {
            @Override
            public void seedInstance(SeckillCartFragment fragment) {
            }

            @Override
            public SeckillCartFragmentModule.SeckillCartFragmentSubcomponent build() {
                return fragment -> injectSeckillCartFragment(fragment);
            }
        }

        /**
         * Same pattern, for the my fragment.
         */
        class MyFragmentSubcomponentBuilder extends MyFragmentModule.MyFragmentSubcomponent.Builder {
            @Override
            public void seedInstance(MyFragment fragment) {
            }

            @Override
            public MyFragmentModule.MyFragmentSubcomponent build() {
                return fragment -> injectMyFragment(fragment);
            }
        }

        /**
         * Same pattern; each injected CouponFragment still gets its own presenter, since
         * couponPresenter() is unscoped.
         */
        class CouponFragmentSubcomponentBuilder extends CouponFragmentModule.CouponFragmentSubcomponent.Builder {
            @Override
            public void seedInstance(CouponFragment fragment) {
            }

            @Override
            public CouponFragmentModule.CouponFragmentSubcomponent build() {
                return fragment -> injectCouponFragment(fragment);
            }
        }

        /**
         * Same pattern, for the privacy dialog.
         */
        class PrivacyDialogFragmentSubcomponentBuilder extends PrivacyDialogFragmentModule.PrivacyDialogFragmentSubcomponent.Builder {
            @Override
            public void seedInstance(PrivacyDialogFragment fragment) {
            }

            @Override
            public PrivacyDialogFragmentModule.PrivacyDialogFragmentSubcomponent build() {
                return fragment -> injectPrivacyDialogFragment(fragment);
            }
        }

        /**
         * Same pattern, for the announcement dialog.
         */
        class AnnouncementDialogFragmentSubcomponentBuilder extends AnnouncementDialogFragmentModule.AnnouncementDialogFragmentSubcomponent.Builder {
            @Override
            public void seedInstance(AnnouncementDialogFragment fragment) {
            }

            @Override
            public AnnouncementDialogFragmentModule.AnnouncementDialogFragmentSubcomponent build() {
                return fragment -> injectAnnouncementDialogFragment(fragment);
            }
        }
    }

    // Seed dropped: MainActivity's injection reads nothing from the activity.
    final class MainActivitySubcomponentBuilder extends MainActivityModule.MainActivitySubcomponent.Builder {
        @Override
        public void seedInstance(MainActivity activity) {
        }

        @Override
        public MainActivityModule.MainActivitySubcomponent build() {
            return new MainActivitySubcomponentImpl();
        }
    }

    // Each MainActivity injection gets a new instance, and with it a new set of the four inherited
    // scoped presenters.
    final class MainActivitySubcomponentImpl extends ActivityFragmentSubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {
        @Override
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors() {
            // MainFragment goes through MainActivityMainFragmentBuilderProvider; the other six are
            // constructor references to the inherited nested builders, each capturing this
            // subcomponent as its enclosing instance, so every get makes a new builder.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
                    .put(MainFragment.class, (Provider) new MainActivityMainFragmentBuilderProvider(this))
                    .put(AuctionCartFragment.class, (Provider) AuctionCartFragmentSubcomponentBuilder::new)
                    .put(SeckillCartFragment.class, (Provider) SeckillCartFragmentSubcomponentBuilder::new)
                    .put(MyFragment.class, (Provider) MyFragmentSubcomponentBuilder::new)
                    .put(CouponFragment.class, (Provider) CouponFragmentSubcomponentBuilder::new)
                    .put(PrivacyDialogFragment.class, (Provider) PrivacyDialogFragmentSubcomponentBuilder::new)
                    .put(AnnouncementDialogFragment.class, (Provider) AnnouncementDialogFragmentSubcomponentBuilder::new)
                    .build();
        }

        @Override
        public void inject(MainActivity activity) {
            BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // DoubleCheck's Lazy creates and injects the fragment on its first get and returns
            // that same fragment afterwards.
            MainActivityMembersInjector.injectMainFragment(activity, DoubleCheck.lazy(() -> injectMainFragment(MainFragmentFactory.newInstance())));
            // The two cart fragments come from ActivityFragmentModule's static providers and are
            // not passed through an inject method here, unlike the main and my fragments.
            MainActivityMembersInjector.injectAuctionCartFragment(activity, DoubleCheck.lazy(ActivityFragmentModule::provideMainAuctionCartFragment));
            MainActivityMembersInjector.injectSeckillCartFragment(activity, DoubleCheck.lazy(ActivityFragmentModule::provideMainSeckillCartFragment));
            MainActivityMembersInjector.injectMyFragment(activity, DoubleCheck.lazy(() -> injectMyFragment(MyFragmentFactory.newInstance())));
            MainActivityMembersInjector.injectUser(activity, accountManager.get());
            MainActivityMembersInjector.injectAppInfo(activity, navigator.get());
            MainActivityMembersInjector.injectUserCache(activity, updatePresenter());
            // The two dialogs are created and injected eagerly, on every MainActivity injection.
            MainActivityMembersInjector.injectPrivacyDialogFragment(activity, injectPrivacyDialogFragment(PrivacyDialogFragment_Factory.newInstance()));
            MainActivityMembersInjector.injectAnnouncementDialogFragment(activity, injectAnnouncementDialogFragment(AnnouncementDialogFragment_Factory.newInstance()));
            // The same scoped presenter the announcement dialog received on the line above.
            MainActivityMembersInjector.injectPresenter(activity, announcementPresenter.get());
        }

        /** The name MainActivityMainFragmentBuilderProvider creates. */
        final class MainFragmentSubcomponentBuilderImpl extends MainFragmentSubcomponentBuilder {
        }
    }

    // Keeps the seed because the lazy list fragment reads the product id from the activity.
    final class AuctionListActivitySubcomponentBuilder extends BindAuctionListActivity.AuctionListActivitySubcomponent.Builder {
        private AuctionListActivity activity;

        @Override
        public void seedInstance(AuctionListActivity activity) {
            this.activity = activity;
        }

        @Override
        public BindAuctionListActivity.AuctionListActivitySubcomponent build() {
            return new AuctionListActivitySubcomponentImpl(activity);
        }
    }

    final class AuctionListActivitySubcomponentImpl extends ActivityFragmentSubcomponentImpl implements BindAuctionListActivity.AuctionListActivitySubcomponent {
        /**
         * The seeded activity, read only inside the lazy fragment provider in inject.
         */
        private final AuctionListActivity activity;

        AuctionListActivitySubcomponentImpl(AuctionListActivity activity) {
            this.activity = activity;
        }

        @Override
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors() {
            // All seven entries go through separate provider classes that take this subcomponent.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
                    .put(MainFragment.class, (Provider) new AuctionListMainFragmentBuilderProvider(this))
                    .put(AuctionCartFragment.class, (Provider) new AuctionListAuctionCartBuilderProvider(this))
                    .put(SeckillCartFragment.class, (Provider) new AuctionListSeckillCartBuilderProvider(this))
                    .put(MyFragment.class, (Provider) new AuctionListMyFragmentBuilderProvider(this))
                    .put(CouponFragment.class, (Provider) new AuctionListCouponBuilderProvider(this))
                    .put(PrivacyDialogFragment.class, (Provider) new AuctionListPrivacyDialogBuilderProvider(this))
                    .put(AnnouncementDialogFragment.class, (Provider) new AnnouncementSubcomponentBuilderProvider(this))
                    .build();
        }

        @Override
        public void inject(AuctionListActivity instance) {
            BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Nothing runs until the first Lazy.get; at that moment the product id is read from
            // the seeded activity and the fragment is created, and later gets return the same
            // fragment.
            AuctionListActivityMembersInjector.injectFragmentInjector(instance, DoubleCheck.lazy(() ->
                    ActivityFragmentModule.provideAuctionListFragment(ActivityFragmentModule.provideAuctionListProductId(activity))));
        }
    }

    // Seed dropped: SeckillListActivity's injection reads nothing from the activity.
    final class SeckillListActivitySubcomponentBuilder extends SeckillListActivityModule.SeckillListActivitySubcomponent.Builder {
        @Override
        public void seedInstance(SeckillListActivity activity) {
        }

        @Override
        public SeckillListActivityModule.SeckillListActivitySubcomponent build() {
            return new SeckillListActivitySubcomponentImpl();
        }
    }

    final class SeckillListActivitySubcomponentImpl extends ActivityFragmentSubcomponentImpl implements SeckillListActivityModule.SeckillListActivitySubcomponent {
        @Override
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors() {
            // All seven entries go through provider classes that take this subcomponent.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
                    .put(MainFragment.class, (Provider) new SeckillListMainFragmentBuilderProvider(this))
                    .put(AuctionCartFragment.class, (Provider) new SeckillListAuctionCartBuilderProvider(this))
                    .put(SeckillCartFragment.class, (Provider) new SeckillListSeckillCartBuilderProvider(this))
                    .put(MyFragment.class, (Provider) new SeckillListMyFragmentBuilderProvider(this))
                    .put(CouponFragment.class, (Provider) new SeckillListCouponBuilderProvider(this))
                    .put(PrivacyDialogFragment.class, (Provider) new SeckillListPrivacyDialogBuilderProvider(this))
                    .put(AnnouncementDialogFragment.class, (Provider) new SeckillListAnnouncementBuilderProvider(this))
                    .build();
        }

        @Override
        public void inject(SeckillListActivity activity) {
            BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // The fragment is created on the first Lazy.get from ActivityFragmentModule and cached
            // after that; it is not injected here.
            SeckillListActivityMembersInjector.injectSeckillCartFragment(activity, DoubleCheck.lazy(ActivityFragmentModule::provideSeckillListFragment));
        }

        // The names the SeckillList...BuilderProvider classes create.
        final class MainFragmentSubcomponentBuilderImpl extends MainFragmentSubcomponentBuilder {
        }

        final class AuctionCartFragmentSubcomponentBuilderImpl extends AuctionCartFragmentSubcomponentBuilder {
        }

        final class SeckillCartFragmentSubcomponentBuilderImpl extends SeckillCartFragmentSubcomponentBuilder {
        }

        final class MyFragmentSubcomponentBuilderImpl extends MyFragmentSubcomponentBuilder {
        }

        final class CouponFragmentSubcomponentBuilderImpl extends CouponFragmentSubcomponentBuilder {
        }

        final class PrivacyDialogFragmentSubcomponentBuilderImpl extends PrivacyDialogFragmentSubcomponentBuilder {
        }

        final class AnnouncementDialogFragmentSubcomponentBuilderImpl extends AnnouncementDialogFragmentSubcomponentBuilder {
        }
    }

    // Seed dropped: CouponActivity's injection reads nothing from the activity.
    final class CouponActivitySubcomponentBuilderImpl extends CouponActivityModule.CouponActivitySubcomponent.Builder {
        @Override
        public void seedInstance(CouponActivity activity) {
        }

        @Override
        public CouponActivityModule.CouponActivitySubcomponent build() {
            return new CouponActivitySubcomponentImpl();
        }
    }

    final class CouponActivitySubcomponentImpl extends ActivityFragmentSubcomponentImpl implements CouponActivityModule.CouponActivitySubcomponent {
        @Override
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors() {
            // Mixes constructor references to the inherited builders for the main and coupon
            // fragments with provider classes for the other five entries.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
                    .put(MainFragment.class, (Provider) MainFragmentSubcomponentBuilder::new)
                    .put(AuctionCartFragment.class, (Provider) new AuctionCartSubcomponentProvider(this))
                    .put(SeckillCartFragment.class, (Provider) new CouponSeckillCartBuilderProvider(this))
                    .put(MyFragment.class, (Provider) new CouponMyFragmentBuilderProvider(this))
                    .put(CouponFragment.class, (Provider) CouponFragmentSubcomponentBuilder::new)
                    .put(PrivacyDialogFragment.class, (Provider) new CouponPrivacyDialogBuilderProvider(this))
                    .put(AnnouncementDialogFragment.class, (Provider) new CouponAnnouncementBuilderProvider(this))
                    .build();
        }

        @Override
        public void inject(CouponActivity activity) {
            // One Provider shared by all three slots; each get makes and injects a new
            // CouponFragment with its own presenter.
            Provider<CouponFragment> couponFragment = () -> injectCouponFragment(CouponFragment_Factory.newInstance());
            BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
            CouponActivity_MembersInjector.injectThirdFragment(activity, couponFragment);
            CouponActivity_MembersInjector.injectSecondFragment(activity, couponFragment);
            CouponActivity_MembersInjector.injectFirstFragment(activity, couponFragment);
        }
    }

    // Seed dropped: CouponListActivity's injection reads nothing from the activity.
    final class CouponListActivitySubcomponentBuilderImpl extends CouponListActivityModule.CouponListActivitySubcomponent.Builder {
        @Override
        public void seedInstance(CouponListActivity activity) {
        }

        @Override
        public CouponListActivityModule.CouponListActivitySubcomponent build() {
            return new CouponListActivitySubcomponentImpl();
        }
    }

    final class CouponListActivitySubcomponentImpl extends ActivityFragmentSubcomponentImpl implements CouponListActivityModule.CouponListActivitySubcomponent {
        @Override
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors() {
            // All seven entries are constructor references to the inherited nested builders, each
            // capturing this subcomponent.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
                    .put(MainFragment.class, (Provider) MainFragmentSubcomponentBuilder::new)
                    .put(AuctionCartFragment.class, (Provider) AuctionCartFragmentSubcomponentBuilder::new)
                    .put(SeckillCartFragment.class, (Provider) SeckillCartFragmentSubcomponentBuilder::new)
                    .put(MyFragment.class, (Provider) MyFragmentSubcomponentBuilder::new)
                    .put(CouponFragment.class, (Provider) CouponFragmentSubcomponentBuilder::new)
                    .put(PrivacyDialogFragment.class, (Provider) PrivacyDialogFragmentSubcomponentBuilder::new)
                    .put(AnnouncementDialogFragment.class, (Provider) AnnouncementDialogFragmentSubcomponentBuilder::new)
                    .build();
        }

        @Override
        public void inject(CouponListActivity activity) {
            BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // couponPresenter() is unscoped, so this presenter is separate from any
            // CouponFragment's.
            CouponListActivity_MembersInjector.injectPresenter(activity, couponPresenter());
            CouponListActivity_MembersInjector.injectRouter(activity, navigator.get());
        }
    }
}
