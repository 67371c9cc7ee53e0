/*
 * Stand-in for UpdatePlugin (not served by the registries here): how a download goes, told on the
 * main thread.
 */
package org.lzh.framework.updatepluginlib.base;

import java.io.File;

public interface DownloadCallback {

    void onDownloadStart();

    void onDownloadProgress(long current, long total);

    void onDownloadComplete(File file);

    void onDownloadError(Throwable t);
}
