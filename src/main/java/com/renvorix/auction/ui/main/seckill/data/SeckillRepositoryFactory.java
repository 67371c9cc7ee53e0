/*
 * Dagger factory for SeckillRepository. It keeps no instance, so every get() builds a new
 * repository from whatever the provider returns at that moment; any sharing of one repository
 * happens outside this class.
 */
package com.renvorix.auction.ui.main.seckill.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeckillRepositoryFactory implements Factory<SeckillRepository> {
  private final Provider<SeckillService> serviceProvider;

  public SeckillRepositoryFactory(Provider<SeckillService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SeckillRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static SeckillRepositoryFactory create(Provider<SeckillService> serviceProvider) {
    return new SeckillRepositoryFactory(serviceProvider);
  }

  public static SeckillRepository newInstance(SeckillService service) {
    return new SeckillRepository(service);
  }
}
