/*
 * Opens the Matisse picker so the user can choose one image from the album or take a photo. The
 * result goes back to the activity under the given request code.
 */
package com.renvorix.auction.util;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.kit.core.component.image.GlideImageLoader;

import com.renvorix.auction.R;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class ImagePickerUtils {
    public ImagePickerUtils() {
        throw new UnsupportedOperationException("u can't instantiated me!");
    }

    /**
     * Counting is off because only one image can be selected. Captured photos go through the given
     * FileProvider authority, and thumbnails load through Glide at 0.85 scale.
     */
    public static void openAlbum(@NonNull Activity activity, int singleRequestCode) {
        // 选择本地相册
        com.zhihu.matisse.Matisse.from(activity)
                .choose(com.zhihu.matisse.MimeType.ofImage())
                .countable(false)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvorix.auction.fileProvider","auction"))
                .theme(R.style.Matisse)
                .theme(R.style.Matisse)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .forResult(singleRequestCode);
    }
}
