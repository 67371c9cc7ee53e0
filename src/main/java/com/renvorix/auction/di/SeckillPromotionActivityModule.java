/*
 * Registers an injector for the seckill promotion activity through a PageTrack-scoped subcomponent
 * with no modules. It depends on parent bindings and the injected activity alone.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.promotion.seckill.SeckillPromotionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SeckillPromotionActivityModule.SeckillPromotionActivitySubcomponent.class)
public abstract class SeckillPromotionActivityModule {
    /**
     * Not instantiable; Dagger uses only the abstract declarations.
     */
    private SeckillPromotionActivityModule() {
    }

    /**
     * PageTrack scope ties any scoped binding here to one subcomponent instance, created per
     * injection.
     */
    @PageTrack
    @Subcomponent
    public interface SeckillPromotionActivitySubcomponent extends AndroidInjector<SeckillPromotionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SeckillPromotionActivity> {
        }
    }

    /**
     * 将子组件的 Builder 以 Activity 类为键放入多绑定 Map，作为该 Activity 的注入工厂。
     *
     * @param builder 注入工厂
     */
    @Binds
    @IntoMap
    @ClassKey(SeckillPromotionActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SeckillPromotionActivitySubcomponent.Builder builder);
}
