/*
 * Supplies announcement dialog fragment subcomponent builders from the seckill list activity
 * subcomponent, so dialogs shown there see that activity's bindings.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class SeckillListAnnouncementBuilderProvider implements Provider<AnnouncementDialogFragmentModule.AnnouncementDialogFragmentSubcomponent.Builder> {
    final DaggerAppComponent.SeckillListActivitySubcomponentImpl outerComponent;

    SeckillListAnnouncementBuilderProvider(DaggerAppComponent.SeckillListActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public AnnouncementDialogFragmentModule.AnnouncementDialogFragmentSubcomponent.Builder get() {
        // One new builder per call, owned by outerComponent.
        return this.outerComponent.new AnnouncementDialogFragmentSubcomponentBuilderImpl();
    }
}
