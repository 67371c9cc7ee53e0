/*
 * Announcement popup payload: a short align value plus a list of description lines.
 */
package com.renvorix.auction.ui.main.data;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AnnouncementEntity {
    private short align;
    private List<String> popupDescList;

    public short getAlign() {
        return align;
    }

    public List<String> getPopupDescList() {
        return popupDescList;
    }

    public void setAlign(short align) {
        this.align = align;
    }

    public void setPopupDescList(List<String> popupDescList) {
        this.popupDescList = popupDescList;
    }
}
