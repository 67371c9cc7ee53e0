/*
 * Binds each account screen's presenter contract to its implementation under the @PageTrack
 * annotation, and supplies a boolean read from the launching intent, so the graph installing this
 * module must also provide the LoginActivity instance.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.account.EnterpriseRegisterPresenterImpl;
import com.renvorix.auction.ui.account.LoginActivity;
import com.renvorix.auction.ui.account.LoginContract;
import com.renvorix.auction.ui.account.LoginPresenterImpl;
import com.renvorix.auction.ui.account.PersonalRegisterPresenterImpl;
import com.renvorix.auction.ui.account.RegisterContract;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Presenters of the login and register screens, and LoginActivity's navToHome flag.
 */
@Module
public abstract class LoginModule {

    @PageTrack
    @Binds
    abstract LoginContract.Presenter bindLoginPresenter(LoginPresenterImpl presenter);

    /**
     * The same aliasing for the personal registration presenter.
     */
    @PageTrack
    @Binds
    abstract RegisterContract.PersonalRegisterPresenter bindPersonalRegisterPresenter(PersonalRegisterPresenterImpl presenter);

    /**
     * And for the enterprise registration presenter.
     */
    @PageTrack
    @Binds
    abstract RegisterContract.EnterpriseRegisterPresenter bindEnterpriseRegisterPresenter(EnterpriseRegisterPresenterImpl presenter);

    /**
     * The extra LoginActivity.start writes; false when absent.
     */
    @Provides
    static boolean provideNavToHome(LoginActivity activity) {
        return activity.getIntent().getBooleanExtra(LoginActivity.NAV_TO_HOME, false);
    }
}
