/*
 * Glide request-options subclass whose setters all return AppRequestOptions, letting calls chain
 * without casts. Each instance override calls the RequestOptions version and casts the result; the
 * cast holds because the base returns either this object or a clone, and Object-based cloning
 * keeps the runtime class. Static factories each start a new instance with one option set, while
 * the shared methods build a preset once, mark it autoClone and return that same object
 * afterwards, so changing it yields a modified copy and the preset itself stays as first built.
 */
package com.renvorix.framekit.component.imageloader.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 返回值为{@link AppRequestOptions}的{@link RequestOptions}
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
    // 延迟创建并自动克隆的共享实例
    private static AppRequestOptions sharedHOptions;
    /**
     * Each shared field stays null until its accessor's first call and then holds that one preset
     * for the rest of the process.
     */
    private static AppRequestOptions sharedCOptions;
    private static AppRequestOptions sharedBOptions;
    private static AppRequestOptions sharedDOptions;
    private static AppRequestOptions sharedGOptions;
    private static AppRequestOptions sharedFOptions;

    @NonNull
    @CheckResult
    public static AppRequestOptions sharedB() {
        // Later calls return the same object; because it is autoClone, sharedB().override(100)
        // returns a new center-crop copy sized 100 and sharedB() is still plain center-crop.
        if (sharedBOptions == null) {
            sharedBOptions = new AppRequestOptions().centerCrop().autoClone();
        }
        return sharedBOptions;
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions sharedC() {
        // Preset for centerInside, which shrinks the image to fit within the target but does not
        // enlarge smaller images.
        if (sharedCOptions == null) {
            sharedCOptions = new AppRequestOptions().centerInside().autoClone();
        }
        return sharedCOptions;
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions sharedD() {
        if (sharedDOptions == null) {
            // Preset that crops the image to a circle centred on it.
            sharedDOptions = new AppRequestOptions().circleCrop().autoClone();
        }
        return sharedDOptions;
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions sharedH() {
        if (sharedHOptions == null) {
            // Preset for fitCenter, which scales the whole image to fit the target with its aspect
            // ratio kept.
            sharedHOptions = new AppRequestOptions().fitCenter().autoClone();
        }
        return sharedHOptions;
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions sharedF() {
        if (sharedFOptions == null) {
            // Preset for dontAnimate, under which Glide decodes animated sources such as GIFs as a
            // still image.
            sharedFOptions = new AppRequestOptions().dontAnimate().autoClone();
        }
        return sharedFOptions;
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions sharedG() {
        if (sharedGOptions == null) {
            // Preset for dontTransform, which clears any transformation, so images show as decoded
            // even if an ImageView scale type would otherwise pick one.
            sharedGOptions = new AppRequestOptions().dontTransform().autoClone();
        }
        return sharedGOptions;
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions overrideOf(int size) {
        // Sets one size for both sides, so overrideOf(200) asks Glide for a 200 by 200 image
        // instead of the view's measured size.
        return new AppRequestOptions().override(size);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions withE(@DrawableRes int resourceId) {
        // Placeholder shown from a drawable resource while the load runs.
        return new AppRequestOptions().placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions timeoutOf(@IntRange(from = 0L) int timeout) {
        return new AppRequestOptions().timeout(timeout);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int quality) {
        // Quality from 0 to 100 for encoding bitmaps into the cache; it only matters for lossy
        // formats such as JPEG.
        return new AppRequestOptions().encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions withB(@DrawableRes int resourceId) {
        // Error drawable shown when the load fails; the boolean and transformation overloads below
        // share this name but set unrelated options.
        return new AppRequestOptions().error(resourceId);
    }

    @Override
    @NonNull
    public AppRequestOptions lock() {
        // Locks this instance so later setters fail instead of changing it; returning this keeps
        // the subtype for chaining.
        super.lock();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCenterCrop() {
        // The optional forms apply the transform only where a matching transformation exists for
        // the decoded type and skip it for other types instead of failing.
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions withA(@Nullable Drawable drawable) {
        // Error drawable given directly instead of as a resource id; may be null.
        return new AppRequestOptions().error(drawable);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions withC(@Nullable Drawable drawable) {
        return new AppRequestOptions().placeholder(drawable);
    }

    @Override
    @CheckResult
    public AppRequestOptions clone() {
        // Object cloning keeps the runtime class, so a clone of an AppRequestOptions is one and
        // this cast holds.
        return (AppRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions withB(boolean flag) {
        // True makes the request bypass the in-memory cache when reading and storing.
        return new AppRequestOptions().skipMemoryCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets source loads run on an unbounded thread pool rather than the usual bounded one.
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions timeout(@IntRange(from = 0L) int timeout) {
        return (AppRequestOptions) super.timeout(timeout);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions withB(@NonNull Transformation<Bitmap> transformation) {
        // Applies one required bitmap transformation; with a type it cannot handle, the load fails
        // rather than skipping it.
        return new AppRequestOptions().transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions override(int size) {
        return (AppRequestOptions) super.override(size);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions placeholder(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions useAnimationPool(boolean flag) {
        // Runs animated resource loads on a separate executor pool.
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions disallowHardwareConfig() {
        // Stops Glide from decoding into hardware bitmaps, which cannot be drawn in software or
        // have their pixels read.
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Scales the requested size by the factor, so 0.5 on a 400 by 300 target loads at 200 by
        // 150.
        return new AppRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions fallback(@DrawableRes int resourceId) {
        // Fallback is shown when the model to load is null, as opposed to the error drawable for
        // failed loads.
        return (AppRequestOptions) super.fallback(resourceId);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        // Controls which of source data and decoded results are written to the disk cache.
        return new AppRequestOptions().diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions priorityOf(@NonNull Priority priority) {
        // Priority ordering among pending requests.
        return new AppRequestOptions().priority(priority);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions overrideOf(int width, int height) {
        // Width and height set separately, for example 300 by 200, in place of the target's own
        // size.
        return new AppRequestOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions signatureOf(@NonNull Key key) {
        // Adds the key to the cache key, so changing it makes Glide treat the same model as a new
        // entry.
        return new AppRequestOptions().signature(key);
    }

    @NonNull
    @CheckResult
    public static <T> AppRequestOptions optionOf(@NonNull Option<T> option, @NonNull T value) {
        // Sets an arbitrary typed option that decoders and encoders read by its Option key.
        return new AppRequestOptions().set(option, value);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        // Sets the class the resource is decoded into.
        return new AppRequestOptions().decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions formatOf(@NonNull DecodeFormat format) {
        // Preferred bitmap config; AppGlide already makes ARGB_8888 the default.
        return new AppRequestOptions().format(format);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions frameOf(@IntRange(from = 0L) long frameTimeMicros) {
        // Time in microseconds of the video frame to decode, when the source is a video.
        return new AppRequestOptions().frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        // How the source is reduced in size to match the target before any transformation.
        return new AppRequestOptions().downsample(strategy);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        // Compression format used when bitmaps are written to the disk cache.
        return new AppRequestOptions().encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions fallback(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions error(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions skipMemoryCache(boolean flag) {
        return (AppRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions onlyRetrieveFromCache(boolean flag) {
        // True makes the load fail rather than fetch when the resource is not already cached.
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    public final AppRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated in Glide in favour of the varargs transform; final is required because
        // SafeVarargs is only allowed on methods that cannot be overridden.
        return (AppRequestOptions) super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions error(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> AppRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Transformation for a specific resource class, used when the loaded type is not a Bitmap.
        return (AppRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions theme(@Nullable Resources.Theme theme) {
        // Theme used when resolving placeholder, error and fallback drawables from resources.
        return (AppRequestOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions signature(@NonNull Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (AppRequestOptions) super.encodeQuality(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (AppRequestOptions) super.frame(frameTimeMicros);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions format(@NonNull DecodeFormat format) {
        return (AppRequestOptions) super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several bitmap transformations applied in the given order; final for the same
        // SafeVarargs rule.
        return (AppRequestOptions) super.transform(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> AppRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies every option explicitly set on the given options into this one, overwriting
        // matching values and leaving the rest.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public AppRequestOptions autoClone() {
        // Marks this instance so any later setter works on a clone instead; the shared presets
        // rely on this.
        return (AppRequestOptions) super.autoClone();
    }
}
