package com.renvorix.auction.di;

import dagger.Module;

/**
 * Installed in SplashActivity's subcomponent; everything the splash screen injects comes from the
 * parent graph.
 */
@Module
public abstract class SplashActivityModule {
    private SplashActivityModule() {
    }
}
