/*
 * Runs FileDownloader directly against a URL the stub backend refuses, and records the outcome
 * through a DownloadCallback. The test checks that the downloader reports an error, never reports
 * a finished file and leaves no file at the cache target. Setup takes a real image URL from the
 * banner API, so only one path segment has to change to make the request fail.
 */
package com.renvorix.auction.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.renvorix.auction.StubBackend;
import com.renvorix.auction.ui.main.home.adapter.type.BannersEnty;
import com.renvorix.auction.ui.main.home.data.HomeApi;
import com.renvorix.auction.util.RxUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.model.Update;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J03: a refused download is an error to FileDownloader and leaves no file. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {

    private File target;
    private String servedUrl;

    @Before
    public void startServer() throws Exception {
        StubBackend.start();
        target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update-test.apk");
        // Writing "old" first means the final exists check shows the downloader deleted the
        // target, not that the file was never created.
        Files.write(target.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        BannersEnty.Item banner = StubBackend.api(HomeApi.class).fetchBanners(2)
                .compose(RxUtils.responseTransformer()).blockingGet().get(0);
        servedUrl = banner.getImg();
    }

    @Test
    public void refusedDownloadFailsAndLeavesNoFile() {
        // The host and file name stay the same, but the path now uses /missing/ instead of
        // /images/.
        Recorder recorder = download(servedUrl.replace("/images/", "/missing/"));
        assertEquals("下载失败", recorder.error.getMessage());
        assertNull(recorder.file);
        assertFalse(target.exists());
    }

    private Recorder download(String url) {
        Update update = new Update();
        update.setUpdateUrl(url);
        Recorder recorder = new Recorder();
        FileDownloader downloader = new FileDownloader();
        downloader.setUpdate(update);
        downloader.setCacheFileName(target);
        downloader.setCallback(recorder);
        // run is called on the test thread, and the recorder is read as soon as it returns.
        downloader.run();
        return recorder;
    }

    /**
     * Keeps only the completed file and the error; the start and progress callbacks are ignored.
     */
    private static final class Recorder implements DownloadCallback {
        File file;
        Throwable error;

        @Override
        public void onDownloadStart() {
        }

        @Override
        public void onDownloadProgress(long current, long total) {
        }

        @Override
        public void onDownloadComplete(File file) {
            this.file = file;
        }

        @Override
        public void onDownloadError(Throwable t) {
            error = t;
        }
    }
}
