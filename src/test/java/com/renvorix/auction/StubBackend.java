/*
 * Sets up the stub server for tests and logs in through the app's own account use cases. start()
 * serves the server, calls AppHarness.newProcess(), then installs an AppConfig with the served
 * base URL. The other helpers build their services from HttpClientProvider. The use cases run with
 * INLINE and TRAMPOLINE, so execute() finishes on the calling thread; this lets requestCode
 * capture stdout around a single call. loginAs chains requestCode into login, and Outcome records
 * which ApiObserver hook each call reached.
 */
package com.renvorix.auction;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.config.AppConfig;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.client.HttpClientProvider;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.account.data.AccountApi;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.data.UserInfoEntity;
import com.renvorix.auction.ui.account.request.RegisterUseCase;
import com.renvorix.auction.ui.account.request.UserInfoUseCase;

import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;

/**
 * The stub server, started once per test JVM, with AppConfig pointed at it; the use cases run
 * inline; login as the app does it, with the code the server's log carries.
 */
public final class StubBackend {

    /**
     * Runs each task on the caller's thread, so nothing is queued for later.
     */
    public static final TaskExecutor INLINE = Runnable::run;
    /**
     * The trampoline runs scheduled work on the current thread, so results reach the observer
     * before execute() returns.
     */
    public static final SchedulerProvider TRAMPOLINE = Schedulers::trampoline;

    /**
     * The base URL from the latest start(); each call overwrites it.
     */
    private static String baseUrl;

    private StubBackend() {
    }

    /** The server, and AppConfig of this test's application pointed at it (App's own is dropped). */
    public static synchronized void start() throws Exception {
        baseUrl = AppHarness.serve();
        AppHarness.newProcess();
        AppConfig.setInstance(new AppConfig.AppConfigBuilder()
                .setApplication(RuntimeEnvironment.getApplication())
                .setBaseUrl(baseUrl)
                .build());
    }

    public static <T> T api(Class<T> service) {
        // Builds a fresh service from the shared client on every call.
        return HttpClientProvider.getInstance().create(service);
    }

    public static AccountRepository accounts() {
        // A new repository each time, sharing only the client that HttpClientProvider holds.
        return new AccountRepository(api(AccountApi.class));
    }

    /** Asks for an SMS code and returns the code the server logged for the phone. */
    public static String requestCode(String phone) {
        RegisterUseCase.RegisterParams params = new RegisterUseCase.RegisterParams();
        params.setPhone(phone);
        params.setCode("captcha-validate-token");
        params.setType((short) 1);
        Outcome<Void> sent = new Outcome<>();
        // stdout is swapped only while execute() runs; because the call completes inline, the
        // server's SMS line is written into log before the finally block restores the stream, even
        // if execute() throws.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            new RegisterUseCase(INLINE, TRAMPOLINE, accounts()).execute(params, sent);
        } finally {
            System.setOut(out);
        }
        // a Void call succeeds as code 0 with no data
        assertTrue(sent.succeeded);
        // For a captured line such as "SMS to 13900001501: 654321", \D* skips the separator and
        // group 1 is "654321"; exactly six digits must follow.
        Matcher code = Pattern.compile("SMS to " + phone + "\\D*(\\d{6})")
                .matcher(new String(log.toByteArray(), StandardCharsets.UTF_8));
        assertTrue(code.find());
        return code.group(1);
    }

    public static Outcome<UserInfoEntity> login(String phone, String code) {
        UserInfoUseCase.UserInfoParams params = new UserInfoUseCase.UserInfoParams();
        params.setAccount(phone);
        params.setPassword(code);
        params.setRememberMe(true);
        Outcome<UserInfoEntity> outcome = new Outcome<>();
        new UserInfoUseCase(INLINE, TRAMPOLINE, accounts()).execute(params, outcome);
        return outcome;
    }

    public static UserInfoEntity loginAs(String phone) {
        // The code is fetched first, so each call sends two requests to the server.
        Outcome<UserInfoEntity> outcome = login(phone, requestCode(phone));
        // A login that reaches onApiError or onLoginExpired leaves error set and fails here.
        assertNull(outcome.error);
        return outcome.data;
    }

    /** Records which of ApiObserver's hooks a call reached. */
    public static final class Outcome<T> extends ApiObserver<T> {
        public T data;
        public boolean succeeded;
        public ApiException error;

        @Override
        public void onSuccess(T t) {
            data = t;
            succeeded = true;
        }

        @Override
        protected void onErrorMessage(String message) {
            // Sets only succeeded; data stays null, as it would for a Void reply.
            succeeded = true;
        }

        @Override
        protected void onApiError(ApiException e) {
            error = e;
        }

        @Override
        protected void onLoginExpired() {
            // Turns an expired login into a non-null error, so callers that check error treat it
            // like any other API failure.
            error = new ApiException(new IllegalStateException("login expired"), 2);
        }
    }
}
