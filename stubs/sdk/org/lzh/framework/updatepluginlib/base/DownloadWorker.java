/*
 * Stand-in for UpdatePlugin (not served by the registries here): the app's download of the new
 * version, run off the main thread. download() reports progress and completion through the send
 * methods; a throw from it is reported as the download's error.
 */
package org.lzh.framework.updatepluginlib.base;

import java.io.File;

import org.lzh.framework.updatepluginlib.model.Update;

public abstract class DownloadWorker implements Runnable {

    private Update update;
    private DownloadCallback callback;
    private File cacheFile;

    public void setUpdate(Update update) {
        this.update = update;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void setCacheFileName(File cacheFile) {
        this.cacheFile = cacheFile;
    }

    protected abstract void download(String url, File target) throws Exception;

    @Override
    public final void run() {
        try {
            callback.onDownloadStart();
            download(update.getUpdateUrl(), cacheFile);
        } catch (Throwable t) {
            callback.onDownloadError(t);
        }
    }

    protected final void sendDownloadProgress(long current, long total) {
        callback.onDownloadProgress(current, total);
    }

    protected final void sendDownloadComplete(File file) {
        callback.onDownloadComplete(file);
    }
}
