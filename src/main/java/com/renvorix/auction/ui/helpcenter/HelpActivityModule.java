/*
 * A Dagger module that binds PaymentInfoContract.Presenter to PaymentInfoPresenterImpl within the
 * PageTrack scope. This is the presenter HelpActivity gets injected.
 */
package com.renvorix.auction.ui.helpcenter;

import app.config.base.inject.scope.PageTrack;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HelpActivityModule {
    @PageTrack
    @Binds
    abstract PaymentInfoContract.Presenter bindBuilder(PaymentInfoPresenterImpl paymentInfoPresenterImpl);

}
