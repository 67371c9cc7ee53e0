/*
 * Login screen: the user enters a phone number, passes a captcha before a verification code is
 * requested, and submits phone and code to LoginContract.Presenter. The presenter answers through
 * View2 callbacks such as startCountdown, resetCountdown, onLoginSuccess and onAccountVerified. A
 * 60-second countdown guards the code button and is carried across recreation in the saved
 * instance state. On creation the screen clears push accounts and the analytics user id, and on
 * success it binds the push account, posts a CacheKeys event and reports the user id again. Each
 * start also runs a version check through UpdatePresenterImpl, which may show the update dialog.
 */
package com.renvorix.auction.ui.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renvorix.auction.R;
import com.renvorix.auction.common.CacheKeys;
import com.renvorix.auction.common.TokenHolder;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.util.AnalyticsUtils;
import com.renvorix.auction.util.DoubleClickUtils;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.main.PromptDialogFragment;
import com.renvorix.auction.ui.main.UpdateContract;
import com.renvorix.auction.ui.main.UpdatePresenterImpl;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.AppUtils;
import com.renvorix.framekit.util.LeakUtils;
import com.renvorix.framekit.util.RegexUtils;
import com.renvorix.framekit.util.RxUtil;
import com.renvorix.framekit.util.ToastUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.tencent.android.tpush.XGPushManager;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 登陆页面
 */
public class LoginActivity extends BaseActivity implements LoginContract.View2, UpdateContract.UpdateView, PromptDialogFragment.PromptListener {
    /**
     * Intent extra key under which start stores the navToHome flag.
     */
    public static final String NAV_TO_HOME = "nav_to_home";
    /**
     * Countdown length in seconds; remainTime equal to this means idle, and a saved value below it
     * means a countdown was running.
     */
    private static final long COUNTDOWN_SECONDS = 60;
    private static final String REMAIN_TIME = "remain_time";
    private static final String TAG_UPDATE_DIALOG = "tag_dialog_fragment_update";
    /**
     * When true, watchInput leaves the code button's enabled state alone, so typing in the phone
     * field does not change it.
     */
    boolean codeButtonLocked = false;
    Disposable countdownDisposable;
    /**
     * Seconds left on the code countdown; startCountdown counts down from whatever value this
     * holds.
     */
    long remainTime;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Inject
    AppNavigator appNavigator;

    @Inject
    AccountManager accountManager;

    @Inject
    LoginContract.Presenter presenter;

    /**
     * Chooses in onAccountVerified between opening the main screen and simply finishing.
     */
    @Inject
    boolean navToHome;

    /**
     * Separate presenter for the app update check: attached in onCreate, queried in onStart, and
     * started from the dialog's positive click.
     */
    @Inject
    UpdatePresenterImpl updatePresenter;

    private LoadingDialog loadingDialog;
    private CaptchaListener captchaListener;

    /**
     * acivity 开启入口
     *
     * @param context
     * @param navToHome
     */
    public static void start(@androidx.annotation.NonNull Context context, boolean navToHome) {
        // Stores the flag under NAV_TO_HOME before starting the activity from the given context.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(NAV_TO_HOME, navToHome);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Both presenters get this view before initViews, so any callback from them has a view to
        // reach.
        presenter.attachView(this);
        updatePresenter.attachView(this);
        initViews(savedInstanceState);
        initCaptcha();
        // Clears push accounts and the analytics user id on entry, so nothing stays tied to a
        // previous user until a successful login binds them again.
        unbindPushAccount();
        AnalyticsUtils.clearUserId2();

    }

    /**
     * 初始化验证码sdk
     */
    private void initCaptcha() {
        // The listener receives the result of the captcha started by startCaptchaValidation.
        captchaListener = new LoginCaptchaListener(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes the countdown subscription held in countdownDisposable before the views go
        // away.
        RxUtil.dispose(countdownDisposable);
        LeakUtils.release(this);
        presenter.detach();

        StatusBarUtils.destroy2(this);
        // The captcha singleton is reinitialised on each request in startCaptchaValidation and
        // torn down with the screen.
        Captcha.getInstance().destroy();
        super.onDestroy();
    }

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    private void initViews(Bundle savedInstanceState) {
        StatusBarUtils.initStatusBar(this, false);
        loadingDialog = LoadingDialog.create(this);

        tvTitle.setText(getString(R.string.account_login_title));
        // Both buttons start disabled; watchInput enables them once the fields hold text,
        // including when the stored phone is prefilled below.
        tvVerificationCode.setEnabled(false);
        tvLogin.setEnabled(false);

        // First launch: full countdown length and the stored phone prefilled. Restore: the saved
        // remainTime decides, e.g. a saved 42 is below 60 so the countdown resumes from 42, while
        // a saved 60 leaves the button idle.
        if (savedInstanceState == null) {
            remainTime = COUNTDOWN_SECONDS;
            UserInfo userInfo = accountManager.getUserInfo();
            String phone = userInfo.getPhone();

            if (!TextUtils.isEmpty(phone)) {
                etPhone.setText(phone);
            }
        } else {
            remainTime = savedInstanceState.getLong(REMAIN_TIME);
            if (remainTime < COUNTDOWN_SECONDS) {
                startCountdown();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initViews resumes a running countdown from this value.
        outState.putLong(REMAIN_TIME, remainTime);
    }

    /**
     * 绑定信鸽推送账号
     */
    private void bindPushAccount() {
        // Registers the push account under the stored phone number; unbindPushAccount removes it
        // again the next time this screen is created.
        XGPushManager.bindAccount(this, accountManager.getUserInfo().getPhone());
    }

    /**
     * 设置统计分析用户id
     */
    private void reportUserId() {
        UserInfo userInfo = accountManager.getUserInfo();
        if (userInfo != null) {
            long userId = userInfo.getUserId();
            // A user id of -1 is not reported.
            if (userId != -1) {
                AnalyticsUtils.setUserId2(String.valueOf(userId));
            }
        }
    }

    /**
     * Opens role selection and finishes this screen, then binds push, posts CacheKeys and reports
     * the user id.
     */
    @Override
    public void onLoginSuccess() {
        appNavigator.openRoleSelect(this);
        ActivityUtils.finish(this);
        bindPushAccount();
        EventBus.getDefault().post(new CacheKeys());
        reportUserId();
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    @OnTextChanged({R.id.et_phone, R.id.et_verification_code})
    public void watchInput() {
        // Runs on every text change in either field, and trimming makes blank-only input count as
        // empty. Example: a phone with an empty code enables only the code button, and text in
        // both enables login too.
        String phone = etPhone.getText().toString().trim();
        String code = etVerificationCode.getText().toString().trim();

        tvLogin.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
        if (!codeButtonLocked) {
            tvVerificationCode.setEnabled(!TextUtils.isEmpty(phone));
        }
    }

    /**
     * 验证手机号
     *
     * @param phone
     * @return
     */
    private boolean validatePhone(String phone) {
        // Returns true when the phone is unusable, after a toast: the empty check comes first,
        // then RegexUtils.isMobile. Callers stop on true.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.account_login_phone_not_empty);
            return true;
        }

        if (!RegexUtils.isMobile(phone)) {
            ToastUtils.showShort(R.string.account_login_phone_incorrect_format);
            return true;
        }
        return false;
    }

    @OnClick(R.id.iv_navigation)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.et_verification_code)
    public void clickVerification() {
        // Makes the code field focusable and gives it focus, then turns off touch focus on the
        // phone field so only the tapped field keeps it; clickPhone mirrors this.
        etVerificationCode.setFocusable(true);
        etVerificationCode.setFocusableInTouchMode(true);
        etVerificationCode.requestFocus();
        etVerificationCode.requestFocusFromTouch();

        etPhone.setFocusableInTouchMode(false);
        showKeyboard(etVerificationCode);
    }

    @OnClick(R.id.et_phone)
    public void clickPhone() {
        etPhone.setFocusable(true);
        etPhone.setFocusableInTouchMode(true);
        etPhone.requestFocus();
        etPhone.requestFocusFromTouch();

        etVerificationCode.setFocusableInTouchMode(false);
        showKeyboard(etPhone);
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.tv_verification_code)
    public void getVerificationCode() {
        // Ignores taps that DoubleClickUtils rejects as too quick.
        if (!DoubleClickUtils.isClickAllowed()) {
            return;
        }

        String phone = etPhone.getText().toString().trim();
        if (validatePhone(phone)) {
            return;
        }

        // No code is requested here: a valid phone only opens the captcha, whose result goes to
        // captchaListener.
        startCaptchaValidation();
    }

    /**
     * 开始验证码验证
     */
    private void startCaptchaValidation() {
        // A new configuration is built and the singleton reinitialised on every request, always
        // bound to the same captchaListener.
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(captchaListener)
                .build(this);
        Captcha.getInstance().init(configuration).validate();
    }

    @OnClick(R.id.tv_login)
    public void login() {
        String phone = etPhone.getText().toString().trim();
        if (validatePhone(phone)) {
            return;
        }

        // The code is checked only after the phone passes, so a tap shows at most one toast.
        String code = etVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.account_login_verification_code_not_empty);
            return;
        }

        // The outcome arrives through the View2 callbacks.
        presenter.login(phone, code);
    }

    @Override
    public void disableCodeButton() {
        tvVerificationCode.setEnabled(false);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onCheckFinished() {

    }

    @Override
    public void startCountdown() {
        // remainTime is copied so the stream counts from a fixed start even if the field changes
        // later.
        final long finalRemainTime = remainTime;

        // Ticks once a second starting at once. With remainTime 60, take(61) lets ticks 0 to 60
        // through, and map turns them into 60, 59, down to 0. Values are delivered on the main
        // thread to LoginCountdownObserver.
        io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(finalRemainTime + 1)
                .map(aLong -> finalRemainTime - aLong)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The button is disabled on subscription, before the first value arrives.
                    tvVerificationCode.setEnabled(false);
                })
                .subscribe(new LoginCountdownObserver(this));
    }

    @Override
    public void resetCountdown() {
        // Stops the countdown, restores the label and enables the button. remainTime goes back to
        // 60 so a later save does not resume a countdown.
        RxUtil.dispose(countdownDisposable);
        tvVerificationCode.setText(R.string.account_login_get_verification_code);
        tvVerificationCode.setEnabled(true);
        remainTime = COUNTDOWN_SECONDS;
    }

    @Override
    public void onAccountVerified() {
        // With navToHome the main screen opens and a TokenHolder carrying "main_fragment" is
        // posted; otherwise the screen just finishes. In both cases the cache event, push binding
        // and user id report follow.
        if (navToHome) {
            appNavigator.openMain(this);
            EventBus.getDefault().post(new TokenHolder("main_fragment"));
        } else {
            ActivityUtils.finish(this);
        }

        EventBus.getDefault().post(new CacheKeys());
        bindPushAccount();
        reportUserId();
    }

    @Override
    public void onPositiveClick() {
        // The update starts only if storage write permission is already granted; otherwise the tap
        // does nothing.
        if (PackageManager.PERMISSION_GRANTED == androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            updatePresenter.startUpdate();
        }

    }

    @Override
    public void showUpdateDialog(String versionName, String updateContent, boolean enforce) {
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();

        // Any dialog already shown under TAG_UPDATE_DIALOG is removed in the same transaction, so
        // repeated checks leave one dialog.
        PromptDialogFragment prev = (PromptDialogFragment) fm.findFragmentByTag(TAG_UPDATE_DIALOG);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack((String) null);

        PromptDialogFragment dialogFragment = null;
        // An enforced update gets an empty negative label; an optional one also offers a "稍后再说"
        // button.
        if (enforce) {
            dialogFragment = PromptDialogFragment.newInstance(String.format("%s版本更新说明", versionName), updateContent, "现在升级", "");
        } else {
            dialogFragment = PromptDialogFragment.newInstance(String.format("%s版本更新说明", versionName), updateContent, "现在升级", "稍后再说");
        }
        // ft.add runs as an argument here; VdsAgent receives the transaction, fragment, tag and
        // the add result before the commit.
        VdsAgent.onFragmentTransactionAdd(ft, dialogFragment, TAG_UPDATE_DIALOG, ft.add(dialogFragment, TAG_UPDATE_DIALOG));
        ft.commit();
    }

    @Override
    public void onNegativeClick() {

    }

    @Override
    public void onBackPressed() {
        // Back does not call super: it opens the main screen and posts TokenHolder with
        // "main_fragment", as onAccountVerified does when navToHome is set.
        appNavigator.openMain(this);
        EventBus.getDefault().post(new TokenHolder("main_fragment"));
    }

    /**
     * 检查app版本
     */
    private void checkAppVersion() {
        // The check runs only with storage write permission and sends the current version code as
        // a string, with false as the second argument.
        if (PackageManager.PERMISSION_GRANTED == androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String versionCode = String.valueOf(AppUtils.getVersionCode());
            updatePresenter.checkVersion(versionCode, false);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen checks again.
        checkAppVersion();

    }

    /**
     * 关闭信鸽推送账号
     */
    private void unbindPushAccount() {
        UserInfo userInfo = accountManager.getUserInfo();

        // Deletes the stored phone's account when there is one. All accounts are then removed
        // through the application context, so the clear happens even without user info.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            String phone = userInfo.getPhone();
            XGPushManager.delAccount(this, phone);
        }

        XGPushManager.delAllAccount(getApplicationContext());
    }

    /**
     * 显示键盘
     *
     * @param editText
     */
    private void showKeyboard(EditText editText) {
        ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }
}
