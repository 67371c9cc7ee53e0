/*
 * Stand-in for UpdatePlugin (not served by the registries here): the download worker class, the
 * download callback and the install strategy one update runs with.
 */
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.base.DownloadWorker;
import org.lzh.framework.updatepluginlib.base.InstallStrategy;
import org.lzh.framework.updatepluginlib.impl.DefaultInstallStrategy;

/**
 * Only carries settings for Launcher; the library's builder also runs the update check through
 * check(), which this stub lacks.
 */
public class UpdateBuilder {

    private Class<? extends DownloadWorker> downloadWorker;
    private DownloadCallback downloadCallback;
    private InstallStrategy installStrategy = new DefaultInstallStrategy();

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public UpdateBuilder setDownloadWorker(Class<? extends DownloadWorker> downloadWorker) {
        this.downloadWorker = downloadWorker;
        return this;
    }

    public UpdateBuilder setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
        return this;
    }

    public UpdateBuilder setInstallStrategy(InstallStrategy installStrategy) {
        this.installStrategy = installStrategy;
        return this;
    }

    public Class<? extends DownloadWorker> getDownloadWorker() {
        return downloadWorker;
    }

    public DownloadCallback getDownloadCallback() {
        return downloadCallback;
    }

    public InstallStrategy getInstallStrategy() {
        return installStrategy;
    }
}
