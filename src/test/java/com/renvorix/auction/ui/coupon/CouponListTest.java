/*
 * Builds a CouponPresenter over the coupon use case and a repository bound to the stub backend. It
 * attaches an inner view that writes each callback as a string into shown, and each test then
 * compares that whole list. One test pages through several statuses for a logged-in user. The
 * other drops the session cookies after login and expects a message and a login redirect.
 */
package com.renvorix.auction.ui.coupon;

import static org.junit.Assert.assertEquals;

import app.network.client.HttpClientProvider;

import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.coupon.data.CouponApi;
import com.renvorix.auction.ui.coupon.data.CouponRepository;
import com.renvorix.auction.ui.coupon.usecase.CouponEnty;
import com.renvorix.auction.ui.coupon.usecase.CouponListUseCase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J46: my coupons come per status and page; an empty later page ends the load-more. */
@RunWith(RobolectricTestRunner.class)
public class CouponListTest {

    private final List<String> shown = new ArrayList<>();
    private CouponPresenter presenter;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        presenter = new CouponPresenter(new CouponListUseCase(StubBackend.INLINE, StubBackend.TRAMPOLINE,
                new CouponRepository(StubBackend.api(CouponApi.class))));
        presenter.attachView(new RecordingView());
    }

    @Test
    public void couponsComePerStatusAndTheLastPageEndsLoadMore() {
        StubBackend.loginAs("13800000101");
        // Each call passes a status, then a page number. The expected list has one entry per call,
        // in call order, and no "hide loading" entry.
        presenter.loadCoupons(1, 1);
        presenter.loadCoupons(1, 2);
        presenter.loadCoupons(2, 1);
        presenter.loadCoupons(4, 1);
        presenter.loadCoupons(3, 1);
        List<String> expected = new ArrayList<>();
        expected.add("page 1: 1,1,2,4");
        // Page 2 of the first status is empty, so it ends load-more instead of showing rows.
        expected.add("no more");
        expected.add("page 1: 2");
        expected.add("page 1: 1,1");
        // Status 3 has nothing even on page 1, which shows the empty state rather than "no more".
        expected.add("empty");
        assertEquals(expected, shown);
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogin() {
        StubBackend.loginAs("13800000102");
        // Clearing the cookie jar after login leaves the next request without its session.
        HttpClientProvider.getInstance().getCookieJar().clear();
        presenter.loadCoupons(1, 1);
        List<String> expected = new ArrayList<>();
        expected.add("message 请重新登录");
        expected.add("login");
        assertEquals(expected, shown);
    }

    private final class RecordingView implements CouponContract.View2 {
        @Override
        public void showEmptyState() {
            shown.add("empty");
        }

        @Override
        public void showErrorState() {
            shown.add("error");
        }

        @Override
        public void showNoMoreData() {
            shown.add("no more");
        }

        @Override
        public void hideLoading() {
            shown.add("hide loading");
        }

        @Override
        public void showCoupons(List<CouponEnty> datas, int page) {
            StringBuilder states = new StringBuilder();
            for (CouponEnty coupon : datas) {
                // Joins coupon states with commas; for example, states 1, 1, 2 and 4 give
                // "1,1,2,4". An empty list gives "page N: " with nothing after it.
                states.append(states.length() == 0 ? "" : ",").append(coupon.getState());
            }
            shown.add("page " + page + ": " + states);
        }

        @Override
        public void navigateToLogin() {
            shown.add("login");
        }

        @Override
        public void showMessage(String message) {
            shown.add("message " + message);
        }
    }
}
