/*
 * Receives one page of coupon results for CouponPresenter and maps each outcome to a view call,
 * keyed on the page number the callback was created with. On page 1 a result leads to the list,
 * the empty state or the error state. On later pages it either appends rows or reports that there
 * is no more data. presenter.view is read when the response arrives, so the view attached at that
 * moment is the one that gets the result.
 */
package com.renvorix.auction.ui.coupon;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.coupon.usecase.CouponEnty;

import java.util.List;

class CouponCallback extends ApiObserver<List<CouponEnty>> {
    final CouponPresenter presenter;
    final int page;

    CouponCallback(CouponPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(List<CouponEnty> couponEnties) {
        super.onSuccess(couponEnties);
        // A null or empty list counts as no data. Page 1 shows the empty state, while page 3, for
        // example, only reports that there is no more data.
        if (couponEnties != null && couponEnties.size() > 0) {
            presenter.view.showCoupons(couponEnties, page);
        } else {
            if (page == 1) {
                presenter.view.showEmptyState();
            } else {
                presenter.view.showNoMoreData();
            }
        }
    }

    @Override
    protected void onLoginExpired() {
        // Shows a fixed prompt first, then routes to the login screen.
        super.onLoginExpired();
        presenter.view.showMessage("请重新登录");
        presenter.view.navigateToLogin();
    }

    @Override
    protected void onErrorMessage(@Nullable String message) {
        super.onErrorMessage(message);
        // An error message is handled like an empty result, with the same split between page 1 and
        // later pages.
        if (page == 1) {
            presenter.view.showEmptyState();
        } else {
            presenter.view.showNoMoreData();
        }
    }

    @Override
    protected void onApiError(ApiException ex) {
        // API errors always show the exception message and stop the loading indicator. Only page 1
        // switches to the error state, so a failed page 2 keeps the rows that are already shown.
        super.onApiError(ex);
        presenter.view.showMessage(ex.getMessage());
        presenter.view.hideLoading();
        if (page == 1) {
            presenter.view.showErrorState();
        }
    }
}
