/*
 * Registers SeckillCartFragment with dagger.android. The module declares the fragment's
 * subcomponent and binds that subcomponent's builder into the injector-factory map under the
 * fragment's class. Injecting a SeckillCartFragment then builds this child subcomponent and
 * injects through it.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.seckill.SeckillCartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SeckillCartFragmentModule.SeckillCartFragmentSubcomponent.class)
public abstract class SeckillCartFragmentModule {

    private SeckillCartFragmentModule() {
    }

    /**
     * The builder can be bound as AndroidInjector.Factory because AndroidInjector.Builder
     * implements that interface. The map entry is found by its class key.
     */
    @Binds
    @IntoMap
    @ClassKey(SeckillCartFragment.class)
    abstract AndroidInjector.Factory<?> bindSeckillCartFragmentInjectorFactory(SeckillCartFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SeckillCartFragmentSubcomponent extends AndroidInjector<SeckillCartFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SeckillCartFragment> {
        }
    }
}
