package com.renvorix.auction.ui.main;

import java.io.File;

import org.lzh.framework.updatepluginlib.base.DownloadCallback;

/**
 * 下载回调
 */

class DownloadCallback implements DownloadCallback {

    final UpdatePresenterImpl presenter;

    DownloadCallback(UpdatePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(long current, long total) {

    }

    @Override
    public void a(File file) {

    }

    @Override
    public void a(Throwable throwable) {
        // Only the failure callback acts, ending the check on the view.
        presenter.view.onCheckFinished();
    }
}
