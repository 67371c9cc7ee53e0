/*
 * Dagger module that maps presenter interfaces to implementations, generates injectors for seven
 * fragment types and provides ready-made fragment instances under Named qualifiers. The product id
 * read from AuctionListActivity's intent feeds the tag_auction_list cart fragment, while the
 * tag_main and tag_seckill_list fragments use fixed arguments. Bindings marked with the PageTrack
 * scope annotation yield one instance per component carrying that scope.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;
import com.renvorix.auction.ui.coupon.CouponContract;
import com.renvorix.auction.ui.coupon.CouponFragment;
import com.renvorix.auction.ui.coupon.CouponPresenter;
import com.renvorix.auction.ui.main.AnnouncementContract;
import com.renvorix.auction.ui.main.AnnouncementPresenterImpl;
import com.renvorix.auction.ui.main.AuctionListActivity;
import com.renvorix.auction.ui.main.announcement.AnnouncementDialogFragment;
import com.renvorix.auction.ui.main.auction.AuctionCartContract;
import com.renvorix.auction.ui.main.auction.AuctionCartFragment;
import com.renvorix.auction.ui.main.auction.AuctionCartPresenter;
import com.renvorix.auction.ui.main.home.MainFragment;
import com.renvorix.auction.ui.main.home.bids.BidContract;
import com.renvorix.auction.ui.main.home.bids.BidPresenter;
import com.renvorix.auction.ui.main.home.bids.HomeContract;
import com.renvorix.auction.ui.main.home.bids.BidsContract;
import com.renvorix.auction.ui.main.home.bids.HomePresenter;
import com.renvorix.auction.ui.main.home.bids.LikePresenter;
import com.renvorix.auction.ui.main.home.bids.SpikeHomePresenter;
import com.renvorix.auction.ui.main.my.MyContract;
import com.renvorix.auction.ui.main.my.MyFragment;
import com.renvorix.auction.ui.main.my.MyPresenter;
import com.renvorix.auction.ui.main.privacy.PrivacyDialogFragment;
import com.renvorix.auction.ui.main.seckill.SeckillCartContract;
import com.renvorix.auction.ui.main.seckill.SeckillCartFragment;
import com.renvorix.auction.ui.main.seckill.SeckillCartPresenter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

@Module
public abstract class ActivityFragmentModule {

    /**
     * Carries no PageTrack scope, unlike the other presenter bindings here.
     */
    @Binds
    abstract CouponContract.Presenter bindCouponPresenter(CouponPresenter couponPresenter);

    @ContributesAndroidInjector
    abstract AuctionCartFragment contributeAuctionCartFragment();

    /**
     * Needs the unqualified long from provideAuctionListProductId, so it resolves only where
     * AuctionListActivity is bound; an intent without the extra yields newInstance(-1, true).
     */
    @Provides
    @Named("tag_auction_list")
    static AuctionCartFragment provideAuctionListFragment(long productId) {
        return AuctionCartFragment.newInstance(productId, true);
    }

    /**
     * Under PageTrack, every consumer of this interface in the scoped component receives the same
     * presenter.
     */
    @PageTrack
    @Binds
    abstract AuctionCartContract.CartPresenter bindAuctionCartPresenter(AuctionCartPresenter presenter);

    @PageTrack
    @Binds
    abstract AnnouncementContract.AnnouncementPresenter bindAnnouncementPresenter(AnnouncementPresenterImpl presenter);

    @PageTrack
    @Binds
    abstract BidsContract.Presenter bindHomeListPresenter(HomePresenter presenter);

    /**
     * Two implementations of BidContract.Presenter are told apart only by the bids and spike
     * qualifiers, which injection sites must spell exactly.
     */
    @Binds
    @Named("bids")
    abstract BidContract.Presenter bindBidsPresenter(BidPresenter bidsPresenter);

    @Binds
    @Named("spike")
    abstract BidContract.Presenter bindSpikePresenter(SpikeHomePresenter spikePresenter);

    /**
     * HomeContract.Presenter resolves to LikePresenter, whereas BidsContract.Presenter above
     * resolves to HomePresenter.
     */
    @PageTrack
    @Binds
    abstract HomeContract.Presenter bindLikePresenter(LikePresenter likePresenter);

    @PageTrack
    @Binds
    abstract MyContract.Presenter bindMyPresenter(MyPresenter myPresenter);

    @PageTrack
    @Binds
    abstract SeckillCartContract.CartPresenter bindSeckillCartPresenter(SeckillCartPresenter myPresenter);


    /**
     * Each ContributesAndroidInjector method generates a subcomponent for its fragment type and
     * registers that injector under the fragment's class.
     */
    @ContributesAndroidInjector
    abstract AnnouncementDialogFragment contributeAnnouncementDialogFragment();

    @ContributesAndroidInjector
    abstract MainFragment contributeMainFragment();

    @ContributesAndroidInjector
    abstract PrivacyDialogFragment contributePrivacyDialogFragment();

    @ContributesAndroidInjector
    abstract CouponFragment contributeCouponFragment();

    @ContributesAndroidInjector
    abstract MyFragment contributeMyFragment();

    @ContributesAndroidInjector
    abstract SeckillCartFragment contributeSeckillCartFragment();

    /**
     * Unscoped, so each injection builds a new fragment; this tag passes false where
     * tag_seckill_list passes true.
     */
    @Provides
    @Named("tag_main")
    static SeckillCartFragment provideMainSeckillCartFragment() {
        return SeckillCartFragment.newInstance(false);
    }

    @Provides
    @Named("tag_seckill_list")
    static SeckillCartFragment provideSeckillListFragment() {
        return SeckillCartFragment.newInstance(true);
    }

    /**
     * Falls back to -1 when extra_product_id is absent; as the only unqualified long here, it is
     * what provideAuctionListFragment receives.
     */
    @PageTrack
    @Provides
    static long provideAuctionListProductId(AuctionListActivity activity) {
        return activity.getIntent().getLongExtra("extra_product_id", -1L);
    }

    /**
     * Needs no activity, unlike the tag_auction_list provider: the id is fixed at -1 and the flag
     * at false.
     */
    @Provides
    @Named("tag_main")
    static AuctionCartFragment provideMainAuctionCartFragment() {
        return AuctionCartFragment.newInstance(-1L, false);
    }
}
