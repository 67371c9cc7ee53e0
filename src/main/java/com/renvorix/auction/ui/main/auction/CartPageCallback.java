/*
 * Receives one page of cart selections and keeps the presenter's carts in step with it. Page 1
 * resets the accumulated list and later pages extend it. The callback records timing, then passes
 * the page to the presenter for rendering.
 */
package com.renvorix.auction.ui.main.auction;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.auction.data.AuctionSelection;

import java.util.List;

class CartPageCallback extends ApiObserver<List<AuctionSelection>> {
    final AuctionCartPresenter presenter;
    final int page;
    CartPageCallback(AuctionCartPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        presenter.view.showMessage("请重新登录");
        presenter.view.showLoading();
    }

    /**
     * A failure on page 1 also shows the empty state. On later pages the items already shown stay
     * as they are.
     */
    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        presenter.view.showMessage(e.getMessage());
        presenter.view.hideLoading();
        if (page == 1) presenter.view.showEmpty();
    }

    /**
     * On page 1 the loaded carts are discarded and the refresh stops. Later pages only mark the
     * list as refreshed.
     */
    @Override
    protected void onErrorMessage(@Nullable String message) {
        super.onErrorMessage(message);
        if (page == 1) {
            presenter.carts.clear();
            presenter.view.stopRefresh();
        } else presenter.view.showRefreshed();
    }

    /**
     * serverTime takes the value of the use case's getUserId. Page 1 clears carts and goes through
     * appendPage. Page 2 and later append to carts and go through showPage.
     */
    @Override
    public void onSuccess(List<AuctionSelection> response) {
        presenter.serverTime = presenter.cartListUseCase.getUserId();
        presenter.responseElapsedRealtime = SystemClock.elapsedRealtime();
        List<Long> ids = presenter.collectCartIds(response);
        if (page == 1) {
            presenter.carts.clear();
            presenter.carts.addAll(response);
            presenter.appendPage(response, page, ids);
        } else {
            presenter.carts.addAll(response);
            presenter.showPage(response, page, ids);
        }
    }
}
