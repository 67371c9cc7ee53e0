/*
 * Observer for AccountPresenterImpl.checkVersion: whether the request completes or fails, it logs
 * out through the presenter's userRepository and then calls onUpdateDismissed on the presenter's
 * view.
 */
package com.renvorix.auction.ui.account;

import com.renvorix.auction.network.callback.SimpleObserver;

/**
 * 注销回调
 */
class UpdateCallback extends SimpleObserver {
    final AccountPresenterImpl presenter;

    UpdateCallback(AccountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        presenter.userRepository.logout();
        presenter.view.onUpdateDismissed();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.userRepository.logout();
        presenter.view.onUpdateDismissed();
    }
}
