/*
 * Base for the register screens. onCreate sets the subclass's layout, binds views and then lets
 * the subclass fill the title. onActivityResult turns the album's first picked path into a File
 * and passes it to onImageSelected with the loading dialog already showing. The RegisterView
 * callbacks the presenter drives are implemented here once: loading, toasts, closing the page,
 * moving on to main, and dropping the session for login.
 */
package com.renvorix.auction.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.ToastUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * 认证页面基类: title bar, back, submit, the picked image handed to the subclass, and the
 * RegisterView calls shared by the personal and enterprise screens.
 */
public abstract class BaseRegisterActivity extends BaseActivity implements RegisterContract.RegisterView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Used only for navigation: openLogin when the session ends and openMain for the next step.
     */
    @Inject
    AppNavigator userManager;

    @Inject
    AccountManager sessionManager;

    /**
     * Created in onCreate, so showLoading or hideLoading before that point would find it null.
     */
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void setTitle(TextView tvTitle);

    /**
     * The tap is wired in BaseRegisterActivity_ViewBinding, so each subclass receives it just by
     * overriding this method.
     */
    @OnClick(R.id.tv_submit)
    protected abstract void submit();

    /**
     * The image picked for requestCode; its upload runs under the loading dialog until
     * showUploadEnded.
     */
    protected abstract void onImageSelected(File file, int requestCode);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the required views are not found and
        // binding throws.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarUtils.initStatusBar(this, false);
        loadingDialog = LoadingDialog.create(this);
        // Runs after binding because the subclass writes into tvTitle.
        setTitle(tvTitle);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed so it does not outlive the activity's window.
        loadingDialog.dismiss();
        StatusBarUtils.destroy2(this);
        super.onDestroy();
    }

    @OnClick(R.id.iv_navigation)
    public void back() {
        ActivityUtils.finish(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result Intent returns here without showing the loading
        // dialog.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        List<String> paths = Matisse.obtainPathResult(data);
        // Only the first picked path is used. An empty result leaves the dialog hidden and calls
        // nothing.
        if (!paths.isEmpty()) {
            // Shown before the handoff; it stays up until showUploadEnded or hideLoading is
            // called.
            showLoading();
            onImageSelected(new File(paths.get(0)), requestCode);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * The session has expired: it is dropped and login opens.
     */
    @Override
    public void navigateToLogin() {
        // Logout runs before openLogin, so the login screen opens with the old session already
        // cleared.
        sessionManager.logout();
        userManager.openLogin(this);
    }

    @Override
    public void showToast(@Nullable String message) {
        // Null or empty messages are dropped, so a server message can be passed on as is.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void finishPage() {
        ActivityUtils.finish(this);
    }

    @Override
    public void showNextStep() {
        userManager.openMain(this);
    }

    /**
     * An upload has ended, with a URL or an error.
     */
    @Override
    public void showUploadEnded() {
        hideLoading();
    }
}
