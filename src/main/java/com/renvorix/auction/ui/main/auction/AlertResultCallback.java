/*
 * Handles the reply to the presenter's payGoods request and turns its result code into a view
 * action for the goods that was tapped, or into a message when the request fails.
 */
package com.renvorix.auction.ui.main.auction;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.auction.adapter.type.CartGoods;
import com.renvorix.auction.ui.main.auction.data.AlertResultEntity;

class AlertResultCallback extends ApiObserver<AlertResultEntity> {
    final AuctionCartPresenter presenter;
    final CartGoods goods;
    AlertResultCallback(AuctionCartPresenter presenter, CartGoods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    /**
     * On an expired login this shows a prompt to log in again and then shows the loading state.
     */
    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        presenter.view.showMessage("请重新登录");
        presenter.view.showLoading();
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        presenter.view.showMessage(e.getMessage());
    }

    /**
     * A result of 0 marks the goods as removed from the list. Any other value, such as 1 or -1,
     * opens the bid dialog for the same goods instead.
     */
    @Override
    public void onSuccess(AlertResultEntity response) {
        super.onSuccess(response);
        if (response.getResult() == 0) {
            presenter.view.showGoodsRemoved(goods);
        } else {
            presenter.view.showBidDialog(goods);
        }
    }
}
