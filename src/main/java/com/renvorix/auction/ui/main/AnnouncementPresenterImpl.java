/*
 * Drives the announcement screen. loadAnnouncement and submitFeedback each wrap a key and value in
 * a request and run it on their own loader, with AnnouncementCallback or FeedbackCallback
 * receiving the result. The callbacks read the package-private view field and joinNonEmptyLines
 * directly, so attachView must set the view before a result arrives. detach cancels both loaders
 * and clears the view.
 */
package com.renvorix.auction.ui.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.main.usecase.AnnouncementLoader;
import com.renvorix.auction.ui.main.usecase.CommandLoader;

import java.util.List;

import javax.inject.Inject;

/**
 * 公告绑定文件
 */

@PageTrack
public class AnnouncementPresenterImpl implements AnnouncementContract.AnnouncementPresenter {

    /**
     * Package-private so the callbacks in this package can reach it; null before attachView and
     * after detach.
     */
    AnnouncementContract.AnnouncementView view;//绑定view

    private final AnnouncementLoader announcementApi;//获取公告loader

    private final CommandLoader feedbackApi;//提交请求到后台

    @Inject
    public AnnouncementPresenterImpl(@NonNull AnnouncementLoader announcementApi, @NonNull CommandLoader feedbackApi) {
        this.announcementApi = announcementApi;
        this.feedbackApi = feedbackApi;
    }

    /**
     * 加载公告
     */
    @Override
    public void loadAnnouncement(String key, String value) {
        AnnouncementLoader.AnnouncementRequest request = new AnnouncementLoader.AnnouncementRequest();
        request.setKey(key);
        request.setValue(value);
        announcementApi.execute(request, new AnnouncementCallback(this));
    }

    @Override
    public void detach() {
        announcementApi.cancel();
        feedbackApi.cancel();
        view = null;
    }

    /**
     * The first isEmpty check skips null entries before trim runs; each trimmed, non-empty entry
     * is then kept and followed by a newline. For example, ["a", "  ", " b "] gives "a\nb\n", and
     * a null or empty list gives an empty string.
     */
    String joinNonEmptyLines(List<String> popupDescrList) {
        StringBuilder builder = new StringBuilder();
        if (popupDescrList != null && popupDescrList.size() > 0) {
            for (String title : popupDescrList) {
                if (!TextUtils.isEmpty(title)) {
                    String detailTitle = title.trim();
                    if (!TextUtils.isEmpty(detailTitle)) {
                        builder.append(detailTitle);
                        builder.append("\n");
                    }
                }
            }
        }
        return builder.toString();
    }

    @Override
    public void submitFeedback(String key, String value) {
        CommandLoader.CommandRequest request = new CommandLoader.CommandRequest();
        request.setKey(key);
        request.setValue(value);
        feedbackApi.execute(request, new FeedbackCallback(this));
    }

    @Override
    public void attachView(AnnouncementContract.AnnouncementView view) {
        this.view = view;
    }
}
