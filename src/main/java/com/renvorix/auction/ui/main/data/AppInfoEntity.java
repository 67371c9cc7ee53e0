/*
 * Payload returned by the version endpoint in AppVersionApi: download and version strings, an int
 * update value and a list of update notes.
 */
package com.renvorix.auction.ui.main.data;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AppInfoEntity {

    private String download;
    /**
     * This is a primitive int, so an update value that is never set reads 0, the same as an
     * explicit 0; the strings and the list read null instead.
     */
    private int update;
    private List<String> updateDescList;
    private String version;
    private String versionName;

    public String getDownload() {
        return download;
    }

    public int getUpdate() {
        return update;
    }

    public List<String> getUpdateDescList() {
        return updateDescList;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public void setUpdateDescList(List<String> updateDescList) {
        this.updateDescList = updateDescList;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
