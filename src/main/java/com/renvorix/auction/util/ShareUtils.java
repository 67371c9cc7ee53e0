/*
 * Starts Umeng shares from an activity. shareWeibo sends an image with text to Sina Weibo after
 * checking that the app is installed; shareMedia sends a web link card to the given platform. Both
 * give their callback the loading dialog, which opens when the share starts and closes when it
 * ends.
 */
package com.renvorix.auction.util;

import android.app.Activity;
import android.text.TextUtils;

import com.renvorix.auction.R;
import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {
    /**
     * 分享微博
     */
    public static void shareWeibo(Activity context, String text, String description, String shareTitle, String image,
                                  LoadingDialog loadingDialog) {
        UMShareAPI shareAPI = UMShareAPI.get(context);
        // When the app is missing, the method shows a toast and returns before any callback
        // exists, so the loading dialog never opens.
        if (!shareAPI.isInstall(context, SHARE_MEDIA.SINA)) {
            ToastUtils.showShort("分享失败，原因可能是您尚未安装APP");
            return;
        }

        UMImage image_;
        // An empty image URL falls back to the bundled logo, so the post always carries an image.
        if (!TextUtils.isEmpty(image)) {
            image_ = new UMImage(context, image);
        } else {
            image_ = new UMImage(context, R.drawable.main_ic_logo);
        }
        image_.setDescription(description);
        image_.setTitle(shareTitle);

        new ShareAction(context)
                .setPlatform(SHARE_MEDIA.SINA)
                .withMedia(image_)
                .withText(shareTitle + " " + text)
                .setCallback(new ShareCallback(loadingDialog))
                .share();
    }

    public static void shareMedia(Activity context, String url, String description, String title, String iconUrl, int resId,
                                  SHARE_MEDIA platform, LoadingDialog loadingDialog) {
        UMWeb media = new UMWeb(url);
        media.setDescription(description);
        media.setTitle(title);
        // With no icon URL the thumbnail comes from resId, so callers pass a valid drawable id
        // whenever iconUrl may be empty; this method does no install check.
        if (TextUtils.isEmpty(iconUrl)) {
            media.setThumb(new UMImage(context, resId));
        } else {
            media.setThumb(new UMImage(context, iconUrl));
        }

        new ShareAction(context)
                .setPlatform(platform)
                .withMedia(media)
                .setCallback(new ShareDetailCallback(loadingDialog))
                .share();
    }
}
