/*
 * Turns a load request into a paged coupon query and routes the result to the attached view
 * through CouponCallback. attachView has to come before loadCoupons, because the callback reads
 * view when the response arrives. detach cancels the use case and clears view, and cancelRequest
 * only cancels.
 */
package com.renvorix.auction.ui.coupon;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.coupon.usecase.CouponListUseCase;

import javax.inject.Inject;

public class CouponPresenter implements CouponContract.Presenter {
    CouponContract.View2 view;
    /**
     * Every request asks for this many items per page.
     */
    private static final int PAGE_SIZE = 20;
    private final CouponListUseCase useCase;

    @Inject
    public CouponPresenter(@NonNull CouponListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void loadCoupons(int status, int page) {
        CouponListUseCase.CouponParams params = new CouponListUseCase.CouponParams();
        params.setType(status);

        params.setPageIndex(page);

        params.setPageSize(PAGE_SIZE);

        // A new callback is made for each request and carries that request's page number, so the
        // results for page 1 and page 2 are handled differently even though they share this
        // presenter.
        useCase.execute(params, new CouponCallback(this,page));
    }

    @Override
    public void detach() {

        // Cancels the pending request first, then drops the view reference.
        useCase.cancel();

        view = null;
    }

    @Override
    public void attachView(CouponContract.View2 view) {
        this.view = view;
    }

    @Override
    public void cancelRequest() {
        useCase.cancel();
    }
}
