/*
 * Runs the account flows end to end, from the launcher icon through the real activities, against
 * the stub server. Each test gets a fresh AppHarness in start(), and end() closes it and resets
 * the RxJava plugins. openLogin walks guide, main screen, dialogs and the My tab to reach
 * LoginActivity. loginAs builds on openLogin, and requestCode reads the SMS code the server prints
 * to stdout. Every tap goes through click(), which refuses hidden or disabled views and drains the
 * main looper. Results are checked on screen (toasts, current activity) and on the server through
 * serverUser() and download().
 */
package com.renvorix.auction.jobs;

import static com.renvorix.auction.AppHarness.accounts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.network.client.HttpClientProvider;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.R;
import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.account.EnterpriseRegisterActivity;
import com.renvorix.auction.ui.account.LoginActivity;
import com.renvorix.auction.ui.account.PersonalRegisterActivity;
import com.renvorix.auction.ui.account.RoleSelectActivity;
import com.renvorix.auction.ui.account.data.UserInfoEntity;
import com.renvorix.auction.ui.main.MainActivity;
import com.renvorix.auction.util.DoubleClickUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J06–J12 from the launcher icon, on the real screens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Created fresh in start() and closed in end(), so no screen or state carries over between
     * tests.
     */
    private AppHarness app;

    @Before
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        app = new AppHarness();
        // Clears the last-tap time so the first tap of a test is not treated as a repeated one.
        DoubleClickUtils.reset(); // a new process has no last tap
    }

    @After
    public void end() {
        app.close();
        // Removes the computation-scheduler handler j07 installs; left in place, its TestScheduler
        // would stall the timers of later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void j06_loginWithPhoneAndCode() {
        Activity login = openLogin();
        // Ten digits: the form rejects it with a toast before any code is sent.
        type(login, R.id.et_phone, "1390000150");
        type(login, R.id.et_verification_code, "123456");
        click(login, R.id.tv_login);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, "13900001501");
        type(login, R.id.et_verification_code, requestCode(login, "13900001501"));
        click(login, R.id.tv_login);

        // A fresh phone lands on role selection after login, the same wait loginAs relies on.
        assertTrue(app.await(() -> app.current() instanceof RoleSelectActivity, 10000));
        // the session cookie is kept as the token, the phone for the next login
        assertEquals(HttpClientProvider.getInstance().getCookieJar().getCookies().get(0).value(),
                accounts().getAuthToken());
        // This reads the app's stored user; the next line asks the server through the session
        // cookie, confirming both sides agree on the phone.
        assertEquals("13900001501", accounts().getUserInfo().getPhone());
        assertEquals("13900001501", serverUser().getPhone());
    }

    @Test
    public void j07_requestSmsCodeBehindCaptcha() {
        Activity login = openLogin();
        // Installed only after the login screen is up, so the countdown moves only when the test
        // advances this clock and earlier screens keep the real scheduler.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        TextView button = login.findViewById(R.id.tv_verification_code);
        // Disabled while the phone field is empty; typing the number enables it, otherwise click()
        // would fail its shown-and-enabled check.
        assertFalse(button.isEnabled());

        type(login, R.id.et_phone, "13900001502");
        requestCode(login, "13900001502");
        // Each poll triggers due actions at the frozen time, until the server has answered and the
        // countdown shows its first value of 60 seconds.
        assertTrue(app.await(() -> {
            clock.triggerActions();
            return "60秒后重新获取".equals(button.getText().toString());
        }, 10000));
        // One virtual second: 60 becomes 59, and the button stays disabled while counting.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        app.settle(0);
        assertEquals("59秒后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());

        // the phone cleared while counting: the button comes back at the end and refuses it
        type(login, R.id.et_phone, "");
        // 60 more seconds, 61 in total, runs past the end of the countdown, so the label and the
        // enabled state come back.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        app.settle(0);
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
        DoubleClickUtils.reset(); // a minute has passed since the last tap
        click(login, R.id.tv_verification_code);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j08_chooseAccountRole() {
        Activity roles = loginAs("13900001503");
        click(roles, R.id.iv_personal);
        assertTrue(app.await(() -> app.current() instanceof PersonalRegisterActivity, 10000));
        assertTrue(AppHarness.texts(app.current()).contains("个人注册"));
        click(app.current(), R.id.iv_navigation);
        // The same instance reappears, so the back icon finished the registration screen instead
        // of opening a new role screen.
        assertTrue(app.await(() -> app.current() == roles, 10000));

        click(roles, R.id.iv_enterprise);
        assertTrue(app.await(() -> app.current() instanceof EnterpriseRegisterActivity, 10000));
        assertTrue(AppHarness.texts(app.current()).contains("企业认证"));
        click(app.current(), R.id.iv_navigation);

        // Back from role selection goes on to the main screen.
        click(roles, R.id.iv_navigation);
        assertTrue(app.await(() -> app.current() instanceof MainActivity, 10000));
    }

    @Test
    public void j09_personalRegistration() throws Exception {
        click(loginAs("13900001504"), R.id.iv_personal);
        assertTrue(app.await(() -> app.current() instanceof PersonalRegisterActivity, 10000));
        Activity form = app.current();
        // Each refusal names the first missing or invalid field in order: name, card number, card
        // format, front photo, back photo.
        assertSubmitRefused(form, "请输入真实姓名");
        type(form, R.id.et_name, "张三");
        assertSubmitRefused(form, "请输入身份证号");
        // 17 characters are refused as malformed; the 18-character number below passes.
        type(form, R.id.et_card, "11010119900307123");
        assertSubmitRefused(form, "请输入正确的身份证号");
        type(form, R.id.et_card, "110101199003071234");
        assertSubmitRefused(form, "请上传身份证正面照片");
        // The server must hand back exactly these bytes at the stored URL, compared by download
        // below.
        byte[] front = "front of the card".getBytes(StandardCharsets.UTF_8);
        pick(form, R.id.iv_card_front, front);
        assertSubmitRefused(form, "请上传身份证反面照片");
        byte[] back = "back of the card".getBytes(StandardCharsets.UTF_8);
        pick(form, R.id.iv_card_back, back);

        click(form, R.id.tv_submit);
        assertTrue(app.await(form::isFinishing, 10000));
        assertEquals("上传资料成功", ShadowToast.getTextOfLatestToast());
        UserInfoEntity.UserBean user = serverUser();
        // A personal registration is stored with type 1; the enterprise one in j10 is stored with
        // 2.
        assertEquals(1, user.getUserType());
        assertEquals("张三", user.getName());
        assertEquals("110101199003071234", user.getCardNo());
        assertArrayEquals(front, download(user.getCardFrontUrl()));
        assertArrayEquals(back, download(user.getCardBackUrl()));
    }

    @Test
    public void j10_enterpriseRegistration() throws Exception {
        click(loginAs("13900001505"), R.id.iv_enterprise);
        assertTrue(app.await(() -> app.current() instanceof EnterpriseRegisterActivity, 10000));
        Activity form = app.current();
        assertSubmitRefused(form, "请输入企业名称");
        type(form, R.id.et_company_name, "示范商贸有限公司");
        assertSubmitRefused(form, "请输入统一社会信用代码");
        type(form, R.id.et_license_num, "91110000MA01ABCD2X");
        assertSubmitRefused(form, "请上传营业执照照片");
        byte[] licence = "business licence".getBytes(StandardCharsets.UTF_8);
        pick(form, R.id.iv_license, licence);

        click(form, R.id.tv_submit);
        assertTrue(app.await(form::isFinishing, 10000));
        assertEquals("上传资料成功", ShadowToast.getTextOfLatestToast());
        UserInfoEntity.UserBean user = serverUser();
        assertEquals(2, user.getUserType());
        assertEquals("示范商贸有限公司", user.getCompanyName());
        assertEquals("91110000MA01ABCD2X", user.getUnifySocialCreditCode());
        assertArrayEquals(licence, download(user.getBusyLicense()));
    }

    @Test
    public void j11_logOut() {
        click(loginAs("13900001506"), R.id.iv_navigation);
        assertTrue(app.await(() -> app.current() instanceof MainActivity, 10000));
        click(app.current(), R.id.item_my);
        // Waits until the My tab shows the logged-in phone before tapping log out.
        assertTrue(app.await(() -> AppHarness.texts(app.current()).contains("13900001506"), 10000));

        click(app.current(), R.id.tv_logout);

        assertTrue(app.await(() -> app.current() instanceof LoginActivity, 10000));
        // The login form comes back prefilled with the phone that was logged out.
        assertEquals("13900001506", ((TextView) app.current().findViewById(R.id.et_phone)).getText().toString());
        assertFalse(accounts().isLoggedIn());
        // no session cookie goes out any more: the server knows no user
        assertNull(serverUser());
    }

    @Test
    public void j12_sessionExpired() {
        click(loginAs("13900001507"), R.id.iv_navigation);
        assertTrue(app.await(() -> app.current() instanceof MainActivity, 10000));
        Activity main = app.current();
        // the session cookie expires: the server knows this client no more
        HttpClientProvider.getInstance().getCookieJar().clear();

        // The tab's request goes out without a cookie, and the app answers the server's reply with
        // the login screen and a toast.
        click(main, R.id.item_auction);

        assertTrue(app.await(() -> app.current() instanceof LoginActivity, 10000));
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(accounts().isLoggedIn());
    }

    /** From the icon: guide skipped, dialogs confirmed, then the My tab asks the logged-out user to log in. */
    private Activity openLogin() {
        app.launch();
        // The skip link exists only on the guide, which each fresh launch shows first.
        assertTrue(app.await(() -> app.current().findViewById(R.id.guide_jump_tx) != null, 10000));
        click(app.current(), R.id.guide_jump_tx);
        assertTrue(app.await(() -> app.current() instanceof MainActivity, 10000));
        FragmentActivity main = (FragmentActivity) app.current();
        // Confirms every dialog fragment that currently holds a dialog; fragments without one are
        // skipped.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                click(((DialogFragment) f).getDialog().findViewById(R.id.tv_confirm));
            }
        }
        // With no one logged in, the My tab opens the login screen instead of the profile.
        click(main, R.id.item_my);
        assertTrue(app.await(() -> app.current() instanceof LoginActivity, 10000));
        return app.current();
    }

    /** Logs in on the login screen with the code the SMS carried; a new account lands on role select. */
    private Activity loginAs(String phone) {
        Activity login = openLogin();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_verification_code, requestCode(login, phone));
        click(login, R.id.tv_login);
        assertTrue(app.await(() -> app.current() instanceof RoleSelectActivity, 10000));
        return app.current();
    }

    /** Taps "get code" and returns the code the SMS carried (the stub server writes the SMS to stdout). */
    private String requestCode(Activity login, String phone) {
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        // Compiled before stdout is swapped; the phone's digits go into the pattern as literal
        // characters.
        Pattern code = Pattern.compile("SMS to " + phone + "\\D*(\\d{6})");
        System.setOut(new PrintStream(sms, true));
        try {
            click(login, R.id.tv_verification_code);
            // The server's answer can arrive after click() returns, so the captured buffer is
            // polled until the code appears.
            assertTrue(app.await(() -> code.matcher(sms.toString()).find(), 10000));
        } finally {
            // Restored in finally so a timed-out wait does not leave stdout swallowed for the rest
            // of the run.
            System.setOut(out);
        }
        // Matched again because the matcher used inside the wait is discarded.
        Matcher m = code.matcher(sms.toString());
        assertTrue(m.find());
        return m.group(1);
    }

    /** Taps the photo, and hands back the picked image as the system's picker would. */
    private void pick(Activity form, int id, byte[] photo) {
        click(form.findViewById(id));
        // The tap must have started a picker for a result with ACTION_GET_CONTENT, or the
        // assertion fails.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The view id makes each picked photo's URI distinct, so front and back resolve to
        // different streams.
        Uri uri = Uri.parse("content://media/external/images/media/" + id);
        shadowOf(form.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
        // Delivers RESULT_OK with the URI as data, as a chosen picture would.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // Waits until the latest dialog is closed before the form is used again.
        assertTrue(app.await(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000));
    }

    private void assertSubmitRefused(Activity form, String toast) {
        click(form, R.id.tv_submit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A refused submit must leave the form open.
        assertFalse(form.isFinishing());
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /**
     * Refuses to tap a view a user could not reach; idling the main looper then runs the work the
     * tap posted before the next step.
     */
    private static void click(View view) {
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UserInfoEntity.UserBean serverUser() {
        // Goes through the shared HttpClientProvider, so the request carries the app's current
        // cookies; with no session the server returns no user, as j11 expects.
        return StubBackend.accounts().getUserInfo().blockingGet().getUser();
    }

    private static byte[] download(String url) throws Exception {
        // The same client is used, so cookies apply; try-with-resources closes the response after
        // reading the body.
        try (Response response = HttpClientProvider.getInstance().getOkHttpClient()
                .newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }
}
