/*
 * Handles the reply to removeGoods. Login expiry and API errors produce messages, and the
 * error-message path marks the goods as removed.
 */
package com.renvorix.auction.ui.main.auction;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.auction.adapter.type.CartGoods;

class DeleteGoodsCallback extends ApiObserver<Void> {
    final AuctionCartPresenter presenter;
    final CartGoods goods;
    DeleteGoodsCallback(AuctionCartPresenter presenter, CartGoods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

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
     * The goods is reported as removed on this path. Nothing in this class handles success.
     */
    @Override
    protected void onErrorMessage(@Nullable String message) {
        super.onErrorMessage(message);
        presenter.view.showGoodsRemoved(goods);
    }
}
