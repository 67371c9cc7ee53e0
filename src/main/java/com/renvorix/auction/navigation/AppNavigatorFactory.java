/*
 * A Dagger factory kept as one eagerly created shared instance; get and newNavigator both
 * construct a new AppNavigator on every call, with no caching.
 */
package com.renvorix.auction.navigation;

import dagger.internal.Factory;

public final class AppNavigatorFactory implements Factory<AppNavigator> {
  private static final AppNavigatorFactory INSTANCE = new AppNavigatorFactory();

  @Override
  public AppNavigator get() {
    return newNavigator();
  }

  public static AppNavigatorFactory getInstance() {
    return INSTANCE;
  }

  public static AppNavigator newNavigator() {
    return new AppNavigator();
  }
}
