/*
 * Dagger factory that builds ViewModelFactory from a provider of the class-to-provider map. Each
 * get call resolves the map again and hands it to newInstance, which calls the constructor.
 */
package com.renvorix.auction.base;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactoryProvider(creatorsProvider);
  }

  /**
   * Builds the factory straight from a map that is already resolved, skipping the provider.
   */
  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }
}
