/*
 * Dagger factory for UserInfoRepository: get takes a UserInfoApi from its provider on each call
 * and passes it to newInstance, which also serves callers that already hold an API object.
 */
package com.renvorix.auction.ui.main.my.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<UserInfoApi> apiProvider;

  public UserInfoRepository_Factory(Provider<UserInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserInfoRepository get() {
    return newInstance(apiProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<UserInfoApi> apiProvider) {
    return new UserInfoRepository_Factory(apiProvider);
  }

  public static UserInfoRepository newInstance(UserInfoApi api) {
    return new UserInfoRepository(api);
  }
}
