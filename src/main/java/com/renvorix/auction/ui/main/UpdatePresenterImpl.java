/*
 * Checks for and starts app updates. checkVersion sends a platform-keyed request to AppInfoLoader,
 * and UpdateCheckCallback then fills updateInfo and drives the view. startUpdate hands updateInfo
 * to the update plugin together with FileDownloader, DownloadCallback and SplashRedirectHandler,
 * so a check must first find a newer version. detach cancels the loader and clears the view.
 */
package com.renvorix.auction.ui.main;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.main.usecase.AppInfoLoader;

import java.util.List;

import javax.inject.Inject;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * 应用版本更新
 */

@PageTrack
public class UpdatePresenterImpl implements UpdateContract.UpdatePresenter {

    private static final String PLATFORM = "android";
    private static final int DEFAULT_VERSION_CODE = 0;
    UpdateContract.UpdateView view;
    /**
     * Set only by UpdateCheckCallback when a newer version is found; null until then.
     */
    Update updateInfo;
    private final AppInfoLoader repository;

    @Inject
    public UpdatePresenterImpl(@NonNull AppInfoLoader repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        //取消订阅
        repository.cancel();
        this.view = null;
    }

    @Override
    public void startUpdate() {
        // Without an earlier check that found a newer version there is nothing to download, so the
        // view is told the check is over.
        if (updateInfo != null) {
            org.lzh.framework.updatepluginlib.UpdateBuilder callback = org.lzh.framework.updatepluginlib.UpdateBuilder.create()
                    .setDownloadWorker(FileDownloader.class)
                    .setDownloadCallback(new DownloadCallback(this))
                    .setInstallStrategy(new SplashRedirectHandler());
            org.lzh.framework.updatepluginlib.flow.Launcher.getInstance().launchDownload(updateInfo, callback);
        } else {
            view.onCheckFinished();
        }
    }

    /**
     * Appends every entry followed by a newline, with no trimming or filtering, so ["a", ""] gives
     * "a\n\n". A null or empty list gives an empty string, which UpdateCheckCallback replaces with
     * a default text.
     */
    String joinLines(List<String> lines) {
        StringBuilder builder = new StringBuilder();
        if (lines != null && lines.size() > 0) {
            for (String line : lines) {
                builder.append(line);
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    /**
     * 检查版本更新
     */
    @Override
    public void checkVersion(String curVersion, boolean toast) {
        AppInfoLoader.AppInfoRequest request = new AppInfoLoader.AppInfoRequest();
        request.setKey(PLATFORM);
        request.setValue("");
        repository.execute(request, new UpdateCheckCallback(this, curVersion, toast));
    }

    @Override
    public void attachView(UpdateContract.UpdateView view) {
        this.view = view;

    }
}
