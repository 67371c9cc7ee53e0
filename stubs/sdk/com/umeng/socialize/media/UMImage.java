/*
 * Stand-in for the Umeng share SDK (not served by the registries here): an image to share, by URL
 * or by drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {

    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    public String asUrl() {
        return url;
    }

    public int asResId() {
        return resId;
    }
}
