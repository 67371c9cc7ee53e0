/*
 * Handles the reply after a bid is placed. It rebuilds the cart list from the returned bids, or
 * shows the error message when the request fails.
 */
package com.renvorix.auction.ui.main.auction;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.auction.data.AuctionBidEntity;

import java.util.List;

class BidPlaceCallback extends ApiObserver<List<AuctionBidEntity>> {
    final AuctionCartPresenter presenter;
    BidPlaceCallback(AuctionCartPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Rebuilds from the items saved by the last batchSubmit so that expand states carry over, then
     * confirms that the bid succeeded.
     */
    @Override
    public void onSuccess(List<AuctionBidEntity> response) {
        super.onSuccess(response);
        presenter.refreshBids(response, presenter.currentItems);
        presenter.view.showMessage("出价成功");
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        presenter.view.showMessage(e.getMessage());
    }
}
