package com.renvorix.auction.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.H;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.d.a.G;
import com.bumptech.glide.load.d.a.l_2;
import com.renvorix.auction.R;
import com.renvorix.auction.widget.CornerTransform;
import com.renvorix.framekit.util.DensityUtils;

/**
 * Glide.with(imageView) binds each request to the lifecycle of the screen holding the view.
 */
public class ImageLoaderUtils {
    private ImageLoaderUtils() {
        throw new UnsupportedOperationException("u can't instantiated me!");
    }

    public static void load2(@H ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .e(R.drawable.ic_placeholder_small)
                .b(R.drawable.ic_placeholder_small)
                .a(imageView);
    }

    /**
     * corners is in dp; loadRoundedWithPlaceholder converts it to pixels.
     */
    public static void loadRounded(@H ImageView imageView, String url, int corners) {
        loadRoundedWithPlaceholder(imageView, url, corners, R.drawable.ic_placeholder_small);
    }

    public static void loadTopRounded(@H ImageView imageView, String url) {
        // Uses a fixed 5 dp radius, with Corner.TOP passed to CornerTransform.
        CornerTransform transformation = new CornerTransform(DensityUtils.dp2px(5.0F), 0, CornerTransform.Corner.TOP);
        // MultiTransformation applies its parts in the given order, so l_2 runs before the corner
        // transform.
        MultiTransformation glideRoundTransform = new MultiTransformation<>(new l_2(),
                transformation);
        Glide.with(imageView)
                .load(url)
                .b(glideRoundTransform)
                .e(R.drawable.ic_placeholder_small)
                .b(R.drawable.ic_placeholder_small)
                .a(imageView);
    }

    public static void loadWithoutCache(@H ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .b()
                .e(R.drawable.ic_placeholder_small)
                .b(R.drawable.ic_placeholder_small)
                .a(imageView);
    }

    public static void loadResource(@H ImageView imageView, @androidx.annotation.q int drawable) {
        Glide.with(imageView)
                .a(drawable)
                .a(imageView);
    }

    public static void loadRoundedWithPlaceholder(@H ImageView imageView, String url, int corners,
                                                  @androidx.annotation.q int drawable) {
        // corners goes through DensityUtils.dp2px before G is built, so pass dp, not pixels.
        G transformation = new G(DensityUtils.dp2px(corners));
        MultiTransformation glideRoundTransform = new MultiTransformation<>(new l_2(),
                transformation);
        // The same drawable resource goes to both option calls below.
        Glide.with(imageView)
                .load(url)
                .b(glideRoundTransform)
                .e(drawable)
                .b(drawable)
                .a(imageView);
    }

    /**
     * Takes a Drawable instance rather than a URL; placeholderAndError is passed to both option
     * calls.
     */
    public static void loadDrawable(@H ImageView imageView, Drawable drawable, @androidx.annotation.q int placeholderAndError) {
        Glide.with(imageView)
                .d(drawable)
                .b()
                .e(placeholderAndError)
                .b(placeholderAndError)
                .a(imageView);
    }

    public static void loadPlaceholder(@H ImageView imageView, String url, @androidx.annotation.q int placeholderAndError) {
        Glide.with(imageView)
                .load(url)
                .b()
                .e(placeholderAndError)
                .b(placeholderAndError)
                .a(imageView);
    }
}
