/*
 * Rounds the corners of a bitmap for Glide and, with Corner.TOP, squares the lower two again,
 * leaving an optional transparent margin around the image. transform draws the source through a
 * clamped shader into a pooled bitmap of the same size. equals, hashCode and updateDiskCacheKey
 * all build on radius, margin and corner, so Glide caches a separate result for each setting.
 */
package com.renvorix.auction.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds some corners of the image and leaves the others square.
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * Leads the hash and the disk cache key, so these keys differ from the keys of other
     * transformations.
     */
    private static final String ID = "com.renvorix.auction.widget.CornerTransform";

    public enum Corner {
        /**
         * The two upper corners.
         */
        TOP
    }

    private final int radius;
    private final int margin;
    private final Corner corner;

    /**
     * @param radius corner radius in pixels
     * @param margin pixels left transparent around the image
     */
    public CornerTransform(int radius, int margin, Corner corner) {
        this.radius = radius;
        this.margin = margin;
        this.corner = corner;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result is the source's size, not outWidth by outHeight, so the shader's pixels line
        // up one to one with it.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        // For a 200 by 100 bitmap with margin 4 and radius 10 this is (4, 4, 196, 96); everything
        // outside it stays unpainted.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // In the example above, the strip from 86 to 96 is painted again over the full width.
        if (corner == Corner.TOP) {
            // square off the lower corners again
            canvas.drawRect(rect.left, rect.bottom - radius, rect.right, rect.bottom, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return radius == other.radius && margin == other.margin && corner == other.corner;
    }

    @Override
    public int hashCode() {
        // This must agree with equals, so it uses the same three values, e.g. ID followed by
        // "12|0|TOP".
        return (ID + radius + "|" + margin + "|" + corner).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "|" + margin + "|" + corner).getBytes(Charset.forName("UTF-8")));
    }
}
