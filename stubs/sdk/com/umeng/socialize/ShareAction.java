/*
 * Stand-in for the Umeng share SDK (not served by the registries here). share() reports the start,
 * then hands the text and media to the platform's app with a send intent and reports the result,
 * or reports error 2008 when the platform's app is not installed.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike the real SDK, which shares through each platform's own SDK, this sends a plain send
     * intent to the platform's app, and onCancel is never called.
     */
    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            fail("错误码：2008 错误信息：没有安装应用");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(platform.getPackageName()).setType("text/plain");
        StringBuilder content = new StringBuilder();
        append(content, text);
        if (media != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
            append(content, media.getDescription());
            if (media instanceof UMWeb) {
                // Only the page URL goes into the text; a thumbnail set on the UMWeb is not sent
                // here.
                append(content, ((UMWeb) media).toUrl());
            } else if (((UMImage) media).asUrl() != null) {
                append(content, ((UMImage) media).asUrl());
            } else {
                intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse("android.resource://"
                        + activity.getPackageName() + "/" + ((UMImage) media).asResId()));
            }
        }
        intent.putExtra(Intent.EXTRA_TEXT, content.toString());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            fail("错误码：2008 错误信息：" + e.getMessage());
            return;
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    private void fail(String message) {
        if (listener != null) {
            listener.onError(platform, new Throwable(message));
        }
    }

    private static void append(StringBuilder content, String part) {
        if (!TextUtils.isEmpty(part)) {
            content.append(content.length() == 0 ? "" : "\n").append(part);
        }
    }
}
