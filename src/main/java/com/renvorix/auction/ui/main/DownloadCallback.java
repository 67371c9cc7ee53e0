/*
 * Listens to the update plugin's download events for UpdatePresenterImpl. Start, progress and
 * completion are ignored; only a download error acts, by telling the presenter's view that the
 * check has finished.
 */
package com.renvorix.auction.ui.main;

import java.io.File;


/**
 * 下载回调
 */

class DownloadCallback implements org.lzh.framework.updatepluginlib.base.DownloadCallback {

    final UpdatePresenterImpl presenter;

    DownloadCallback(UpdatePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDownloadStart() {

    }

    @Override
    public void onDownloadProgress(long current, long total) {

    }

    @Override
    public void onDownloadComplete(File file) {

    }

    @Override
    public void onDownloadError(Throwable throwable) {
        presenter.view.onCheckFinished();
    }
}
