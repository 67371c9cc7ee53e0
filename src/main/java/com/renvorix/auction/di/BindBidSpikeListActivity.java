package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.main.home.BidSpikeListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindBidSpikeListActivity.BidSpikeListActivitySubcomponent.class)
public abstract class BindBidSpikeListActivity {
    private BindBidSpikeListActivity() {
    }

    /**
     * Installs BidSpikeListModule, so the list presenters, the values read from the Intent and the
     * two list fragments' injectors exist only inside this activity's graph.
     */
    @PageTrack
    @Subcomponent(modules = BidSpikeListModule.class)
    public interface BidSpikeListActivitySubcomponent extends AndroidInjector<BidSpikeListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BidSpikeListActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(BidSpikeListActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(BidSpikeListActivitySubcomponent.Builder builder);
}
