package com.renvorix.auction.base;

import androidx.lifecycle.L;

import c.a.e_2;

import java.util.Map;

import javax.inject.Provider;

/**
 * Each get() builds a new ViewModelFactory. The creators map is resolved at that call, not when
 * this provider is built.
 */
public final class ViewModelFactoryProvider implements e_2<ViewModelFactory> {
  private final Provider<Map<Class<? extends L>, Provider<L>>> creatorsProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends L>, Provider<L>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends L>, Provider<L>>> creatorsProvider) {
    return new ViewModelFactoryProvider(creatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends L>, Provider<L>> creators) {
    return new ViewModelFactory(creators);
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }
}
