/*
 * Dagger members injector for WebActivity that keeps one Provider per injected value and writes
 * the provided values into the activity's fields when injectMembers runs. The base activity's
 * fragment injector is set first through BaseActivityMembersInjector, and then each WebActivity
 * field is set in a fixed order through the static inject methods. Each of those methods assigns
 * one field directly, so the target fields must be visible within this package. Field names differ
 * from parameter names: the page index is written to flag, the timestamp to productId, the account
 * to userSession, the settings to navigator and the bridge to gson.
 */
package com.renvorix.auction.ui.web;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebActivityMembersInjector implements MembersInjector<WebActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<String> urlProvider;

  private final Provider<String> titleProvider;

  private final Provider<Integer> pageIndexProvider;

  private final Provider<Long> timestampProvider;

  private final Provider<AccountManager> accountProvider;

  private final Provider<AppNavigator> settingsProvider;

  private final Provider<Gson> bridgeProvider;

  public WebActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<String> urlProvider,
      Provider<String> titleProvider,
      Provider<Integer> pageIndexProvider,
      Provider<Long> timestampProvider,
      Provider<AccountManager> accountProvider,
      Provider<AppNavigator> settingsProvider,
      Provider<Gson> bridgeProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.urlProvider = urlProvider;
    this.titleProvider = titleProvider;
    this.pageIndexProvider = pageIndexProvider;
    this.timestampProvider = timestampProvider;
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
    this.bridgeProvider = bridgeProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the providers are only stored here and
   * are resolved when injectMembers runs.
   */
  public static MembersInjector<WebActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<String> urlProvider,
      Provider<String> titleProvider,
      Provider<Integer> pageIndexProvider,
      Provider<Long> timestampProvider,
      Provider<AccountManager> accountProvider,
      Provider<AppNavigator> settingsProvider,
      Provider<Gson> bridgeProvider) {
    return new WebActivityMembersInjector(
        fragmentInjectorProvider,
        urlProvider,
        titleProvider,
        pageIndexProvider,
        timestampProvider,
        accountProvider,
        settingsProvider,
        bridgeProvider);
  }

  /**
   * Calls get on every provider once per injection, so each activity receives what the providers
   * return at that moment. The Integer and Long values are unboxed when they are passed to
   * injectPageIndex and injectTimestamp, so a null from either provider throws a
   * NullPointerException.
   */
  @Override
  public void injectMembers(WebActivity instance) {
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectUrl(instance, urlProvider.get());
    injectTitle(instance, titleProvider.get());
    injectPageIndex(instance, pageIndexProvider.get());
    injectTimestamp(instance, timestampProvider.get());
    injectAccount(instance, accountProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectBridge(instance, bridgeProvider.get());
  }

  public static void injectUrl(WebActivity instance, String url) {
    instance.url = url;
  }

  public static void injectTitle(WebActivity instance, String title) {
    instance.title = title;
  }

  /**
   * The page index is stored in the activity's flag field.
   */
  public static void injectPageIndex(WebActivity instance, int pageIndex) {
    instance.flag = pageIndex;
  }

  /**
   * The timestamp is stored as a long in productId.
   */
  public static void injectTimestamp(WebActivity instance, long timestamp) {
    instance.productId = timestamp;
  }

  public static void injectAccount(WebActivity instance, AccountManager account) {
    instance.userSession = account;
  }

  public static void injectSettings(WebActivity instance, AppNavigator settings) {
    instance.navigator = settings;
  }

  /**
   * The Gson instance from the bridge provider is stored in gson.
   */
  public static void injectBridge(WebActivity instance, Gson bridge) {
    instance.gson = bridge;
  }
}
