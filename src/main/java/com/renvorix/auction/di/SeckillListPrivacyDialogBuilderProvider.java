/*
 * Supplies privacy dialog fragment subcomponent builders from the seckill list activity
 * subcomponent, so the dialog graph inherits that activity's bindings.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class SeckillListPrivacyDialogBuilderProvider implements Provider<PrivacyDialogFragmentModule.PrivacyDialogFragmentSubcomponent.Builder> {
    final DaggerAppComponent.SeckillListActivitySubcomponentImpl outerComponent;

    SeckillListPrivacyDialogBuilderProvider(DaggerAppComponent.SeckillListActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public PrivacyDialogFragmentModule.PrivacyDialogFragmentSubcomponent.Builder get() {
        // Each call creates a new inner builder of outerComponent.
        return this.outerComponent.new PrivacyDialogFragmentSubcomponentBuilderImpl();
    }
}
