/*
 * Loads images into an ImageView with Glide, and Glide.with(imageView) ties each request to that
 * view. Most variants show one drawable while loading and the same drawable on failure, by default
 * the small placeholder. They differ in the transformation: none, center crop, or center crop
 * followed by rounding of all corners or of the top ones. Corner sizes are in dp and converted
 * with DensityUtils.dp2px.
 */
package com.renvorix.auction.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.renvorix.auction.R;
import com.renvorix.auction.widget.CornerTransform;
import com.renvorix.framekit.util.DensityUtils;

public class ImageLoaderUtils {
    private ImageLoaderUtils() {
        throw new UnsupportedOperationException("u can't instantiated me!");
    }

    public static void load2(@NonNull ImageView imageView, String url) {
        // No transformation is set, so Glide falls back to the ImageView's own scale type.
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.ic_placeholder_small)
                .error(R.drawable.ic_placeholder_small)
                .into(imageView);
    }

    public static void loadRounded(@NonNull ImageView imageView, String url, int corners) {
        loadRoundedWithPlaceholder(imageView, url, corners, R.drawable.ic_placeholder_small);
    }

    public static void loadTopRounded(@NonNull ImageView imageView, String url) {
        // Only the top edge is rounded, at a fixed 5 dp converted to pixels; callers cannot change
        // the radius.
        CornerTransform transformation = new CornerTransform(DensityUtils.dp2px(5.0F), 0, CornerTransform.Corner.TOP);
        // CenterCrop runs before the corner transform, so the rounding is cut from the cropped
        // frame the view shows; in the reverse order the crop could trim the rounded corners off.
        MultiTransformation<Bitmap> glideRoundTransform = new MultiTransformation<>(new CenterCrop(),
                transformation);
        Glide.with(imageView)
                .load(url)
                .transform(glideRoundTransform)
                .placeholder(R.drawable.ic_placeholder_small)
                .error(R.drawable.ic_placeholder_small)
                .into(imageView);
    }

    /**
     * Builds the same center-cropped request as loadPlaceholder with the small placeholder; no
     * caching option is set on it.
     */
    public static void loadWithoutCache(@NonNull ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.ic_placeholder_small)
                .error(R.drawable.ic_placeholder_small)
                .into(imageView);
    }

    public static void loadResource(@NonNull ImageView imageView, @androidx.annotation.DrawableRes int drawable) {
        // Loads a drawable resource id with no placeholder, error image or transformation.
        Glide.with(imageView)
                .load(drawable)
                .into(imageView);
    }

    public static void loadRoundedWithPlaceholder(@NonNull ImageView imageView, String url, int corners,
                                                  @androidx.annotation.DrawableRes int drawable) {
        // corners is in dp, so 8 becomes dp2px(8) pixels on every corner of the cropped image.
        RoundedCorners transformation = new RoundedCorners(DensityUtils.dp2px(corners));
        MultiTransformation<Bitmap> glideRoundTransform = new MultiTransformation<>(new CenterCrop(),
                transformation);
        Glide.with(imageView)
                .load(url)
                .transform(glideRoundTransform)
                .placeholder(drawable)
                .error(drawable)
                .into(imageView);
    }

    public static void loadDrawable(@NonNull ImageView imageView, Drawable drawable, @androidx.annotation.DrawableRes int placeholderAndError) {
        // The drawable is center cropped, and placeholderAndError serves as both the loading image
        // and the failure image.
        Glide.with(imageView)
                .load(drawable)
                .centerCrop()
                .placeholder(placeholderAndError)
                .error(placeholderAndError)
                .into(imageView);
    }

    public static void loadPlaceholder(@NonNull ImageView imageView, String url, @androidx.annotation.DrawableRes int placeholderAndError) {
        Glide.with(imageView)
                .load(url)
                .centerCrop()
                .placeholder(placeholderAndError)
                .error(placeholderAndError)
                .into(imageView);
    }
}
