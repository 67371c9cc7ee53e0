/*
 * Dagger factory for AccountRepository. get() builds a new repository from the AccountApi provider
 * on each call, while newInstance takes an api directly.
 */
package com.renvorix.auction.ui.account.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory < AccountRepository > {
	private final Provider < AccountApi > apiProvider;

	public AccountRepositoryFactory(final Provider < AccountApi > apiProvider) {
		this.apiProvider = apiProvider;
	}

	public static AccountRepositoryFactory create(final Provider < AccountApi > apiProvider) {
		return new AccountRepositoryFactory(apiProvider);
	}

	public static AccountRepository newInstance(final AccountApi api) {
		return new AccountRepository(api);
	}

	@Override
	public AccountRepository get() {
		return new AccountRepository(apiProvider.get());
	}
}
