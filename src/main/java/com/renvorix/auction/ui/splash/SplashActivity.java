/*
 * Launch screen that first asks for storage and camera permissions, then has the update presenter
 * check the installed version code, and finally routes to the guide or the main screen. Control
 * runs from onCreate into requestPermissions and then to the presenter, which calls back through
 * onCheckFinished or showUpdateDialog. The prompt dialog's buttons then either start the update or
 * resume the routing. All Rx subscriptions go into one CompositeDisposable, which onDestroy
 * disposes before detaching the presenter.
 */
package com.renvorix.auction.ui.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvorix.auction.R;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.PromptDialogFragment;
import com.renvorix.auction.ui.main.UpdateContract;
import com.renvorix.auction.ui.main.UpdatePresenterImpl;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.AppUtils;
import com.renvorix.framekit.util.DialogUtils;
import com.renvorix.framekit.util.RxUtil;
import com.renvorix.framekit.util.ScreenUtils;
import com.renvorix.framekit.util.SettingsIntentFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.executor.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements UpdateContract.UpdateView, PromptDialogFragment.PromptListener {

    /**
     * Pause in milliseconds between the end of the version check and leaving the splash screen.
     */
    private static final int SPLASH_DELAY_MS = 200;
    /**
     * Tag used to find a prompt that is already showing, so that it can be replaced rather than
     * stacked.
     */
    private static final String UPDATE_DIALOG_TAG = "tag_dialog_fragment_update";
    @Inject
    AppNavigator navigator;
    @Inject
    SchedulerProvider scheduler;
    @Inject
    AccountManager userSession;
    @Inject
    UpdatePresenterImpl presenter;

    /**
     * Created in onCreate only after the duplicate-launcher check passes; every subscription in
     * this class is added here.
     */
    private CompositeDisposable disposables;

    /**
     * Returns true and finishes the activity when it is not the task root yet was started by a
     * MAIN/LAUNCHER intent, such as a second tap on the launcher icon while the task already holds
     * other screens. The caller must then stop its setup.
     */
    private boolean finishIfDuplicateLauncher() {
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    private void requestPermissions() {
        // requestEachCombined folds both permissions into one result: granted only when both are
        // granted, and shouldShowRequestPermissionRationale true when any denied one may still be
        // explained.
        Disposable disposable = new RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(permission -> {
            if (permission.granted) {
                // The version check runs only after both permissions are granted; the version code
                // is sent as text, so code 42 becomes "42".
                presenter.checkVersion(String.valueOf(AppUtils.getVersionCode()), false);
            } else if (permission.shouldShowRequestPermissionRationale) {
                // A denial that can still be explained shows a dialog whose button asks again,
                // looping back into requestPermissions.
                showPermissionRationale();
            } else {
                // A permanent denial leaves only the system settings route.
                showSettingsDialog();
            }
        });
        disposables.add(disposable);
    }

    private void showSettingsDialog() {
        DialogUtils.showDialog(
                this,
                getString(R.string.msg_prompt),
                getString(R.string.msg_splash_request_permission),
                getString(R.string.msg_setting),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Opens the app's system settings page and closes the splash screen, so
                    // nothing continues here when the user comes back.
                    startActivity(SettingsIntentFactory.createAppSettingsIntent(this));
                    finish();
                });
    }

    private void showPermissionRationale() {
        DialogUtils.showDialog(
                this,
                getString(R.string.msg_prompt),
                getString(R.string.msg_splash_request_permission),
                getString(R.string.msg_confirm),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Asking again re-enters requestPermissions and adds a new subscription to the
                    // same disposable set.
                    requestPermissions();
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        // A duplicate launch returns before disposables and the presenter are set up.
        if (finishIfDuplicateLauncher()) {
            return;
        }
        disposables = new CompositeDisposable();
        // The view must be attached before requestPermissions, because a granted result calls the
        // presenter straight away.
        presenter.attachView(this);
        requestPermissions();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending timers and permission callbacks from reaching the
        // presenter or navigator after destruction.
        RxUtil.dispose(disposables);
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void onCheckFinished() {
        // Waits SPLASH_DELAY_MS (200 ms), then switches to the injected scheduler before
        // navigating, since Single.timer emits on RxJava's computation scheduler by default.
        Disposable disposable = Single.timer(SPLASH_DELAY_MS, TimeUnit.MILLISECONDS).observeOn(scheduler.getScheduler()).subscribe(tick -> {
            if (userSession.isFirstPost()) {
                //第一次启动app
                navigator.openGuide(this);
            } else {
                //跳转主界面
                navigator.openMain(this);
            }
            ActivityUtils.finish(this);
            ScreenUtils.onActivityExit(this);
        });
        disposables.add(disposable);
    }

    @Override
    public void showUpdateDialog(String version, String content, boolean enforce) {
        // Any prompt already registered under UPDATE_DIALOG_TAG is removed in the same transaction
        // that adds the new one, and the transaction goes on the back stack.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        PromptDialogFragment oldPromptFragment = (PromptDialogFragment) fragmentManager.findFragmentByTag(UPDATE_DIALOG_TAG);
        if (oldPromptFragment != null) {
            ft.remove(oldPromptFragment);
        }
        ft.addToBackStack(null);

        PromptDialogFragment newPromptFragment;
        // A forced update passes an empty string as the negative label; an optional update passes
        // a postpone label.
        if (enforce) {    //强制升级
            newPromptFragment = PromptDialogFragment.newInstance(String.format("%s版本更新说明", version), content, "现在升级", "");
        } else {    //不强制升级
            newPromptFragment = PromptDialogFragment.newInstance(String.format("%s版本更新说明", version), content, "现在升级", "稍后再说");
        }
        // The add itself is the inner argument, and VdsAgent is then told about the same fragment
        // and tag.
        VdsAgent.onFragmentTransactionAdd(ft, newPromptFragment, UPDATE_DIALOG_TAG,
                ft.add(newPromptFragment, UPDATE_DIALOG_TAG));
        ft.commit();
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * Postponing the update continues exactly as a finished check does: the delay, then the guide
     * or main screen.
     */
    @Override
    public void onNegativeClick() {
        onCheckFinished();
    }

    @Override
    public void onPositiveClick() {
        // The update starts only when write-storage permission is granted.
        Disposable disposable = new RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                presenter.startUpdate();
            }
        });
        disposables.add(disposable);
    }
}
