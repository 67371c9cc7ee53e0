/*
 * Implements Matisse's image engine with Glide requests that load a Uri straight into an
 * ImageView. The thumbnail methods decode to a bitmap, ask for a resize-by-resize square,
 * center-crop it and show the given placeholder while loading. The full-image methods bound the
 * size to maxWidth by maxHeight, raise the priority to HIGH and fit-center, with no placeholder.
 * Every method ends the chain with into, which starts the load.
 */
package app.kit.core.component.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

public class GlideImageLoader implements com.zhihu.matisse.engine.ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestBuilder request = (RequestBuilder) Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(placeholder);
        // override asks for a square target of resize pixels per side, and centerCrop then fills
        // it and trims the overflow. For example, a 400x300 image with resize 200 scales to about
        // 267x200 and is cropped to 200x200.
        request = (RequestBuilder) request.override(resize, resize);
        request = (RequestBuilder) request.centerCrop();
        request.into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap also applies to GIF thumbnails, so Glide decodes a still frame instead of an
        // animation.
        RequestBuilder request = (RequestBuilder) Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(placeholder);
        request = (RequestBuilder) request.override(resize, resize);
        request = (RequestBuilder) request.centerCrop();
        request.into(imageView);
    }

    @Override
    public void loadImage(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri) {
        RequestBuilder request = (RequestBuilder) Glide.with(context)
                .load(uri)
                .override(maxWidth, maxHeight);
        request = (RequestBuilder) request.priority(Priority.HIGH);
        // fitCenter keeps the whole image inside the bounds without cropping; for example,
        // 4000x3000 into 1080x1920 scales to 1080x810.
        request = (RequestBuilder) request.fitCenter();
        request.into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri) {
        // asGif decodes an animated GIF, which matches supportAnimatedGif returning true.
        RequestBuilder request = (RequestBuilder) Glide.with(context)
                .asGif()
                .load(uri)
                .override(maxWidth, maxHeight);
        request = (RequestBuilder) request.priority(Priority.HIGH);
        request = (RequestBuilder) request.fitCenter();
        request.into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
