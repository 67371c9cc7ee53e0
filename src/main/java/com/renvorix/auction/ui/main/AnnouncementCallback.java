/*
 * Receives the announcement response for AnnouncementPresenterImpl. When the popup description
 * list has entries, it passes the presenter's joined text and the alignment value to the
 * presenter's current view.
 */
package com.renvorix.auction.ui.main;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.ui.main.data.AnnouncementEntity;

import java.util.List;

/**
 * 公告回调
 */

class AnnouncementCallback extends ApiObserver<AnnouncementEntity> {

    final AnnouncementPresenterImpl presenter;

    AnnouncementCallback(AnnouncementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AnnouncementEntity data) {
        super.onSuccess(data);
        List<String> announcements = data.getPopupDescList();
        // A list whose entries are all blank still passes this check, so the view can receive an
        // empty string.
        if (announcements != null && announcements.size() > 0) {
            presenter.view.showAnnouncement(presenter.joinNonEmptyLines(announcements),
                    data.getAlign());
        }
    }
}
