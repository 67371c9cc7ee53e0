/*
 * Pairs an update view, which shows an update dialog or a message and is told when a check ends,
 * with a presenter that checks the current version and then starts the download.
 */
package com.renvorix.auction.ui.main;

import com.renvorix.framekit.base.MvpContract;

/**
 * 应用版本更新contract 文件
 */

public interface UpdateContract {


    interface UpdateView extends MvpContract.View {
        void showUpdateDialog(String version, String content, boolean forceUpdate);

        void showMessage(String msg);

        void onCheckFinished();
    }

    interface UpdatePresenter extends MvpContract.Presenter<UpdateView> {
        /**
         * 检查是否需要更新
         */
        void checkVersion(String curVersion, boolean toast);

        /**
         * 开始下载
         */
        void startUpdate();
    }
}
