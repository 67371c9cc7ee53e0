/*
 * Declares both sides of the coupon list screen. The presenter's loadCoupons takes a coupon status
 * and a page and answers through View2's state methods. showCoupons receives that same page
 * number, so the view can tell a first page from a later one.
 */
package com.renvorix.auction.ui.coupon;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.coupon.usecase.CouponEnty;
import com.renvorix.framekit.base.MvpContract;

import java.util.List;

public interface CouponContract {
    interface View2 extends MvpContract.View {
        void showEmptyState();

        void showErrorState();

        void showNoMoreData();

        void hideLoading();

        void showCoupons(@NonNull List<CouponEnty> datas, int page);

        void navigateToLogin();

        void showMessage(@NonNull String message);
    }

    interface Presenter extends MvpContract.Presenter<View2> {
        void cancelRequest();

        void loadCoupons(int status, int page);
    }
}
