/*
 * Handles the home page load that HomePresenter.loadHome starts. On success it stores a fresh
 * server timestamp and boot-clock reading on the presenter, copies them onto each bid goods item,
 * and shows the whole wrapper. A null response shows the empty state, and both error handlers show
 * the message and an error page. Every path, success or failure, hides loading.
 */
package com.renvorix.auction.ui.main.home.bids;

import android.os.SystemClock;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.HomeEntityWrapper;

import java.util.List;

class HomeLoadCallback extends ApiObserver<HomeEntityWrapper> {
    final HomePresenter presenter;
    HomeLoadCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeEntityWrapper response) {
        super.onSuccess(response);
        //刷新服务时间戳
        presenter.serverTimestamp = presenter.homeUseCase.getTimestamp();
        //刷新手机开机时间戳
        presenter.responseElapsedRealtime = SystemClock.elapsedRealtime();
        if (response != null) {
            presenter.view.hideLoading();
            BidGoods biddedGoods = response.getBidGoods();
            if(biddedGoods!=null) {
                List<BidGoods.Item> items = biddedGoods.getProducts();
                // A null or empty product list skips the stamping, but the wrapper is still shown
                // below.
                if (items != null && items.size() > 0) {
                    for (BidGoods.Item item : items) {
                        item.setServerTimestamp(presenter.serverTimestamp);
                        item.setResponseElapsedRealtime(presenter.responseElapsedRealtime);
                    }
                    // Stores back the same object whose items were just changed in place.
                    response.setBidGoods(biddedGoods);
                }
            }
            // Runs whether or not bid goods were present, so the view must allow a wrapper with no
            // bid goods.
            presenter.view.showHome(response);
        }else {
            presenter.view.hideLoading();
            presenter.view.showEmpty();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Same order as onApiError: message, then hide loading, then the error page.
        presenter.view.showError(e.getMessage());
        presenter.view.hideLoading();
        presenter.view.showErrorPage();
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        presenter.view.showError(e.getMessage());
        presenter.view.hideLoading();
        presenter.view.showErrorPage();
    }
}
