/*
 * Dagger members injector for BaseApplication: injectMembers pulls one activity dispatcher from
 * the provider on each call and stores it in the application's package-private activityInjector
 * field, which activityInjector() later returns. The static injectActivityInjector performs the
 * same assignment when the caller already has the dispatcher, and create is a plain factory for
 * the constructor.
 */
package com.renvorix.framekit.base;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * App注入类
 */
public final class BaseApplicationMembersInjector implements MembersInjector<BaseApplication> {


    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;


    public BaseApplicationMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {

        this.activityInjectorProvider = activityInjectorProvider;
    }

    public static MembersInjector<BaseApplication> create(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        return new BaseApplicationMembersInjector(activityInjectorProvider);
    }

    @Override
    public void injectMembers(BaseApplication instance) {
        injectActivityInjector(instance, activityInjectorProvider.get());
    }

    public static void injectActivityInjector(BaseApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }
}
