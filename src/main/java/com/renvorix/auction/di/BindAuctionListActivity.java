/*
 * Declares AuctionListActivity's PageTrack subcomponent and enters its builder in the activity
 * injector map under that class, so dispatch for that activity goes through this builder.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.main.AuctionListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindAuctionListActivity.AuctionListActivitySubcomponent.class)
public abstract class BindAuctionListActivity {
    private BindAuctionListActivity() {
    }

    /**
     * Installs ActivityFragmentModule, whose product id comes from this activity's intent.
     */
    @PageTrack
    @Subcomponent(modules = ActivityFragmentModule.class)
    public interface AuctionListActivitySubcomponent extends AndroidInjector<AuctionListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuctionListActivity> {
        }
    }

    /**
     * Unlike builders that ignore their seed, the builder behind this factory keeps the seeded
     * activity, because the installed module reads from it.
     */
    @Binds
    @IntoMap
    @ClassKey(AuctionListActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AuctionListActivitySubcomponent.Builder builder);
}
