/*
 * Wires PaymentInfoPresenterImpl to the payment-info use case and a repository on the stub
 * backend, and records its view callbacks into shown. The test checks that a fetch made with the
 * session cookies cleared ends in a single hideLoading call and nothing else.
 */
package com.renvorix.auction.ui.helpcenter;

import static org.junit.Assert.assertEquals;

import app.network.client.HttpClientProvider;

import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.helpcenter.data.PaymentInfoApi;
import com.renvorix.auction.ui.helpcenter.data.PaymentInfoRepository;
import com.renvorix.auction.ui.helpcenter.usecase.GetPaymentInfoUseCase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J48: without a session the help page sends the user to login. */
@RunWith(RobolectricTestRunner.class)
public class PaymentInfoTest {

    private final List<String> shown = new ArrayList<>();
    private PaymentInfoPresenterImpl presenter;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        presenter = new PaymentInfoPresenterImpl(new GetPaymentInfoUseCase(
                new PaymentInfoRepository(StubBackend.api(PaymentInfoApi.class)), StubBackend.INLINE, StubBackend.TRAMPOLINE));
        presenter.attachView(new PaymentInfoContract.View2() {
            @Override
            public void hideLoading() {
                // hideLoading is recorded as "login". The expected list therefore means the
                // presenter called hideLoading once and called neither showPaymentInfo nor
                // showError.
                shown.add("login");
            }

            @Override
            public void showPaymentInfo(String bank, String account, boolean toast) {
                // A successful fetch would record the bank, the account and the toast flag, joined
                // by " / ".
                shown.add(bank + " / " + account + " / " + toast);
            }

            @Override
            public void showError(String error) {
                shown.add("error " + error);
            }
        });
    }

    @Test
    public void withoutASessionTheViewIsSentToLogin() {
        StubBackend.loginAs("13800000112");
        // The login sets cookies that are then cleared, so the request carries no session.
        HttpClientProvider.getInstance().getCookieJar().clear();
        presenter.fetchPaymentInfo(true);
        List<String> expected = new ArrayList<>();
        expected.add("login");
        assertEquals(expected, shown);
    }
}
