/*
 * Stand-in for the Umeng share SDK (not served by the registries here): a web page to share, with
 * its thumbnail.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private final String url;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
