/*
 * Declares a subcomponent for AnnouncementDialogFragment and binds its builder, which is also an
 * AndroidInjector factory, into the class-keyed factory map, so injecting that fragment class
 * finds it.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.announcement.AnnouncementDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnnouncementDialogFragmentModule.AnnouncementDialogFragmentSubcomponent.class)
public abstract class AnnouncementDialogFragmentModule {

    /**
     * Private constructor, as the module holds only abstract bindings and a nested type, nothing
     * that needs an instance.
     */
    private AnnouncementDialogFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AnnouncementDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAnnouncementDialogInjectorFactory(AnnouncementDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AnnouncementDialogFragmentSubcomponent extends AndroidInjector<AnnouncementDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AnnouncementDialogFragment> {
        }
    }
}
