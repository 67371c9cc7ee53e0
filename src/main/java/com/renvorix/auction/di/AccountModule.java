/*
 * Binds AccountManager to what its static getInstance returns, built from the application Context,
 * the shared Gson and the HTTP client provider.
 */
package com.renvorix.auction.di;

import android.content.Context;

import app.network.client.HttpClientProvider;

import com.google.gson.Gson;
import com.renvorix.auction.ui.account.AccountManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The session store, one per process.
 */
@Module
public abstract class AccountModule {

    @Singleton
    @Provides
    static AccountManager provideAccountManager(Context context, Gson gson, HttpClientProvider httpClientProvider) {
        return AccountManager.getInstance(context, gson, httpClientProvider);
    }
}
