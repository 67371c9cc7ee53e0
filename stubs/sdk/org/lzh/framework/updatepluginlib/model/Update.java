/*
 * Stand-in for UpdatePlugin (not served by the registries here): the new version found by the
 * update check.
 */
package org.lzh.framework.updatepluginlib.model;

public class Update {

    private boolean forced;
    private boolean ignore;
    private int versionCode;
    private String versionName;
    private String updateUrl;
    private String updateContent;

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public boolean isForced() {
        return forced;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getUpdateContent() {
        return updateContent;
    }
}
