/*
 * Dagger factory for ProductRepository: create() only stores the ProductApi provider, and each
 * get() pulls an API from it and passes it to newInstance, which builds a new repository.
 */
package com.renvorix.auction.product.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRepositoryFactory implements Factory<ProductRepository> {
  private final Provider<ProductApi> apiProvider;

  public ProductRepositoryFactory(Provider<ProductApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ProductRepositoryFactory create(Provider<ProductApi> apiProvider) {
    return new ProductRepositoryFactory(apiProvider);
  }

  public static ProductRepository newInstance(ProductApi api) {
    return new ProductRepository(api);
  }
}
