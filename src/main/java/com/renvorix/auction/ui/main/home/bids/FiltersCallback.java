/*
 * Handles the filter response from loadFilters and, when it is usable, starts the first list load.
 */
package com.renvorix.auction.ui.main.home.bids;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.Filters;

class FiltersCallback extends ApiObserver<Filters> {

    final BaseBidPresenter presenter;
    final String keyword;

    FiltersCallback(BaseBidPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(Filters filters) {
        super.onSuccess(filters);
        // Both the category and brand lists must be non-empty. Otherwise the screen shows the
        // placeholder, stops every indicator and shows a fixed failure message.
        if (filters == null || filters.getCategoryList() == null
                || filters.getCategoryList().size() <= 0 || filters.getBrandList() == null
                || filters.getBrandList().size() <= 0) {
            presenter.view.showErrorPlaceholder();
            presenter.view.stopRefresh();
            presenter.view.stopLoading();
            presenter.view.showError("数据获取失败");
        } else {
            presenter.view.showFilters(filters);
            // Loads with the presenter's current type and the keyword saved when loadFilters ran,
            // leaving category, region and end time blank.
            presenter.loadBids(presenter.type, "", "", keyword, "");
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        // On an API error the placeholder, stopped indicators and the error message replace any
        // list load.
        presenter.view.showErrorPlaceholder();
        presenter.view.stopLoading();
        presenter.view.showError(e.getMessage());
        presenter.view.stopRefresh();
    }
}
