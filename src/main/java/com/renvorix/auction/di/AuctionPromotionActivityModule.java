/*
 * Declares AuctionPromotionActivity's PageTrack subcomponent and enters its builder in the
 * activity injector map under that class.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.promotion.auction.AuctionPromotionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuctionPromotionActivityModule.AuctionPromotionActivitySubcomponent.class)
public abstract class AuctionPromotionActivityModule {
    /**
     * The private constructor keeps this abstract module from being created or subclassed outside
     * the class.
     */
    private AuctionPromotionActivityModule() {
    }

    /**
     * No modules are installed: the view model factory, navigator and account come from the parent
     * graph.
     */
    @PageTrack
    @Subcomponent
    public interface AuctionPromotionActivitySubcomponent extends AndroidInjector<AuctionPromotionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuctionPromotionActivity> {
        }
    }

    /**
     * Works because AndroidInjector.Builder implements AndroidInjector.Factory; the ClassKey must
     * be unique in the map, so a second entry for AuctionPromotionActivity fails to compile.
     */
    @Binds
    @IntoMap
    @ClassKey(AuctionPromotionActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AuctionPromotionActivitySubcomponent.Builder builder);
}
