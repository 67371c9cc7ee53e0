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
     * The authority given to CaptureStrategy must match the android:authorities of a FileProvider
     * declared in the manifest.
     */
    public static void openAlbum(@NonNull Activity activity, int singleRequestCode) {
        // 选择本地相册
        com.zhihu.matisse.Matisse.a(activity)
                .a(com.zhihu.matisse.MimeType.b())
                .c(false)
                .d(1)
                .b(true)
                .a(new CaptureStrategy(true, "com.renvorix.auction.fileProvider","auction"))
                .g(R.style.Matisse)
                .g(R.style.Matisse)
                .a(0.85f)
                .a(new GlideImageLoader())
                .a(singleRequestCode);
    }
}
