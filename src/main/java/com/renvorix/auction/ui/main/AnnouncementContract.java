/*
 * Pairs an announcement view, which displays text with a short alignment code, with a presenter
 * that loads announcements and submits feedback, each by a key and value pair.
 */
package com.renvorix.auction.ui.main;

import com.renvorix.framekit.base.MvpContract;

/**
 * 公告contract 文件
 */

public interface AnnouncementContract {

    interface AnnouncementView extends MvpContract.View {
        void showAnnouncement(String content, short align);
    }

    interface AnnouncementPresenter extends MvpContract.Presenter<AnnouncementView> {
        void loadAnnouncement(String key, String value);

        void submitFeedback(String key, String value);
    }
}
