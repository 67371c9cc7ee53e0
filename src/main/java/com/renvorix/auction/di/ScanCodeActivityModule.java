/*
 * Registers an injector for the scan code activity. It is a PageTrack-scoped subcomponent with no
 * modules of its own, so it draws only on the parent graph and the activity instance.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.scan.ScanCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ScanCodeActivityModule.ScanCodeActivitySubcomponent.class)
public abstract class ScanCodeActivityModule {

    private ScanCodeActivityModule() {
    }

    @PageTrack
    @Subcomponent
    public interface ScanCodeActivitySubcomponent extends AndroidInjector<ScanCodeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanCodeActivity> {
        }
    }


    /**
     * Entry keyed by ScanCodeActivity in the activity injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(ScanCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ScanCodeActivitySubcomponent.Builder builder);
}
