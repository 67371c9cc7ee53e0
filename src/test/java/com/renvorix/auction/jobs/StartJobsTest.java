/*
 * Starts the app from its launcher entry through AppHarness against StubBackend and checks the
 * first-run sequence: the splash screen's permission request, the version check, the update dialog
 * and download, the guide, and the main screen. Every test except the denial one calls grant()
 * before launching, so the splash screen continues straight on. In the denial test the permission
 * result is fed back to the splash screen by hand. Intents the app sends outside itself are read
 * from app.outside in the order they were sent.
 */
package com.renvorix.auction.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renvorix.auction.AppHarness;
import com.renvorix.auction.R;
import com.renvorix.auction.ui.guide.GuideActivity;
import com.renvorix.auction.ui.main.MainActivity;
import com.renvorix.auction.ui.splash.SplashActivity;

import app.network.client.HttpClientProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J01–J05: the start, from the launcher icon through App, the real component and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * The Robolectric application, shared by grant and the assertions that read package data and
     * strings.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    private void grant() {
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void j01_j04_firstRunChecksTheVersionShowsTheGuideAndSkipsToMainSecondRunGoesStraightToMain() throws Exception {
        grant();
        AppHarness app = new AppHarness();
        // launch returns the first screen, the splash activity, which is kept to check that it
        // finishes.
        Activity splash = app.launch();
        // the version on the server is the installed one: the check ends and the guide opens
        assertTrue(app.await(() -> app.current() instanceof GuideActivity, 10000));
        // The splash screen finishes once it has handed over to the guide.
        assertTrue(splash.isFinishing());

        app.current().findViewById(R.id.guide_jump_tx).performClick();
        assertTrue(app.await(() -> app.current() instanceof MainActivity, 10000));

        Activity main = app.current();
        // Finishing the main screen and launching again models a second run; the identity check
        // below makes sure a new MainActivity came up rather than the old one being reported.
        main.finish();
        app.launch();
        assertTrue(app.await(() -> app.current() instanceof MainActivity && app.current() != main, 10000));
    }

    @Test
    public void j01_deniedPermissionsLeadToTheSettingsDialog() throws Exception {
        AppHarness app = new AppHarness();
        // No grant here, so the splash screen asks for the permissions.
        Activity splash = app.launch();
        // The last request recorded by ShadowActivity must name the two permissions in this order.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                Arrays.asList(asked.requestedPermissions));
        // The request code is passed back unchanged, so the splash screen treats this as the
        // answer to its own request.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        app.settle(300);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(application.getString(R.string.msg_splash_request_permission),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button leads to the system settings for this app.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(100);
        // The settings intent is the last one sent outside the app.
        Intent settings = app.outside.get(app.outside.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this package in the "package:" scheme that the settings screen
        // expects.
        assertEquals("package:" + application.getPackageName(), settings.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void j02_j03_newerVersionShowsItsNotesAndUpgradingDownloadsItForTheInstaller() throws Exception {
        grant();
        // Lowers the installed versionCode to 34, so that the server's version counts as newer and
        // the update dialog shows.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionCode = 34;
        AppHarness app = new AppHarness();
        Activity splash = app.launch();
        // Waits for the upgrade button text, which shows once the update dialog has its content.
        assertTrue(app.await(() -> AppHarness.texts(splash).contains("现在升级"), 10000));
        // update 0 on the server is a forced update: no "later" button
        assertEquals(Arrays.asList("1.3.7版本更新说明", "优化竞拍出价体验\n修复已知问题", "现在升级"),
                AppHarness.texts(splash).subList(0, 3));

        ((SplashActivity) splash).getSupportFragmentManager().findFragmentByTag("tag_dialog_fragment_update")
                .getView().findViewById(R.id.tv_positive).performClick();
        // The install intent is sent only after the download has finished.
        assertTrue(app.await(() -> !app.outside.isEmpty(), 10000));
        Intent install = app.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(splash.isFinishing());
        // Downloads the same file again with the app's own OkHttp client, so that the saved file
        // can be compared byte for byte.
        byte[] served;
        try (Response r = HttpClientProvider.getInstance().getOkHttpClient().newCall(new Request.Builder()
                .url(AppHarness.serve() + "download/auction-1.3.7.apk").build()).execute()) {
            served = r.body().bytes();
        }
        // the installer reads the file through the app's FileProvider: update/ of the cache
        assertEquals("com.renvorix.auction.fileProvider", install.getData().getAuthority());
        // The URI path is resolved under the cache directory, the root the FileProvider serves.
        File file = new File(application.getCacheDir(), install.getData().getPath());
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void j05_manualCheckOnTheMyTabSaysTheVersionIsTheNewest() throws Exception {
        grant();
        AppHarness app = new AppHarness();
        AppHarness.accounts().setFirstPost(false);
        // Signed in before launch, so the My tab opens with a session.
        AppHarness.signIn("13900001501");
        app.launch();
        assertTrue(app.await(() -> app.current() instanceof MainActivity, 10000));

        MainActivity main = (MainActivity) app.current();
        main.findViewById(R.id.item_my).performClick();
        // The My fragment loads after the tap, so its check-update line is waited for.
        assertTrue(app.await(() -> main.findViewById(R.id.tv_check_update) != null, 2000));
        assertEquals("my_fragment", main.getCurrentFragmentTag());
        main.findViewById(R.id.tv_check_update).performClick();
        // A server version equal to the installed one ends the manual check with the up-to-date
        // toast.
        assertTrue(app.await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
