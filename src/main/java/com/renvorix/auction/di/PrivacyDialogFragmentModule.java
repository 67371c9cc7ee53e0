/*
 * Makes PrivacyDialogFragment injectable through dagger.android. Its subcomponent builder goes
 * into the injector-factory map under PrivacyDialogFragment.class.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.privacy.PrivacyDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PrivacyDialogFragmentModule.PrivacyDialogFragmentSubcomponent.class)
public abstract class PrivacyDialogFragmentModule {

    private PrivacyDialogFragmentModule() {
    }

    /**
     * The builder counts as an AndroidInjector.Factory, since AndroidInjector.Builder implements
     * that interface.
     */
    @Binds
    @IntoMap
    @ClassKey(PrivacyDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindPrivacyDialogFragmentInjectorFactory(PrivacyDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PrivacyDialogFragmentSubcomponent extends AndroidInjector<PrivacyDialogFragment> {
        /**
         * Dagger generates this builder, and seedInstance passes in the dialog fragment before
         * build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivacyDialogFragment> {
        }
    }
}
