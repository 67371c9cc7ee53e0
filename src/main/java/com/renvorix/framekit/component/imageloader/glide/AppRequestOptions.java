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
     * Nothing resets these fields. Once built, each is kept for as long as the class is loaded.
     */
    private static AppRequestOptions sharedCOptions;
    private static AppRequestOptions sharedBOptions;
    private static AppRequestOptions sharedDOptions;
    private static AppRequestOptions sharedGOptions;
    private static AppRequestOptions sharedFOptions;

    @NonNull
    @CheckResult
    public static AppRequestOptions sharedB() {
        if (sharedBOptions == null) {
            // Every call after the first returns the identical object, built by b() followed by
            // a().
            sharedBOptions = new AppRequestOptions().b().a();
        }
        return sharedBOptions;
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions sharedC() {
        if (sharedCOptions == null) {
            // Same pattern as sharedB, with c() instead of b().
            sharedCOptions = new AppRequestOptions().c().a();
        }
        return sharedCOptions;
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions sharedD() {
        if (sharedDOptions == null) {
            // Same pattern as sharedB, with d() instead of b().
            sharedDOptions = new AppRequestOptions().d().a();
        }
        return sharedDOptions;
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions sharedH() {
        if (sharedHOptions == null) {
            // Same pattern as sharedB, with h() instead of b().
            sharedHOptions = new AppRequestOptions().h().a();
        }
        return sharedHOptions;
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions sharedF() {
        if (sharedFOptions == null) {
            // Same pattern as sharedB, with f() instead of b().
            sharedFOptions = new AppRequestOptions().f().a();
        }
        return sharedFOptions;
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions sharedG() {
        if (sharedGOptions == null) {
            // Same pattern as sharedB, with g() instead of b().
            sharedGOptions = new AppRequestOptions().g().a();
        }
        return sharedGOptions;
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions overrideOf(int size) {
        // The static factories each start from a new instance, so they never touch the shared
        // ones. overrideOf(200) matches overrideOf(200, 200).
        return new AppRequestOptions().override(size);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions withE(@DrawableRes int resourceId) {
        return new AppRequestOptions().e(resourceId);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions timeoutOf(@IntRange(from = 0L) int timeout) {
        // Range annotations are only lint checks. This code passes any int straight to super.
        return new AppRequestOptions().timeout(timeout);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int quality) {
        // Quality must lie from 0 to 100, for example 90.
        return new AppRequestOptions().encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions withB(@DrawableRes int resourceId) {
        return new AppRequestOptions().b(resourceId);
    }

    @Override
    @NonNull
    public AppRequestOptions Q() {
        // Returns this instead of the super result, so the caller gets this instance whatever
        // super.Q() returns. Unlike most methods here, it has no @CheckResult.
        super.Q();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions R() {
        // Each override casts the super result to narrow its type, so chains stay typed as
        // AppRequestOptions. A result of another type would throw ClassCastException.
        return (AppRequestOptions) super.R();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions S() {
        return (AppRequestOptions) super.S();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions T() {
        return (AppRequestOptions) super.T();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions U() {
        return (AppRequestOptions) super.U();
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions withA(@Nullable Drawable drawable) {
        return new AppRequestOptions().a(drawable);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions withC(@Nullable Drawable drawable) {
        return new AppRequestOptions().c(drawable);
    }

    @Override
    @CheckResult
    public AppRequestOptions clone() {
        // The copy is a distinct object from this one, cast back to this class.
        return (AppRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions h() {
        return (AppRequestOptions) super.h();
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions withB(boolean flag) {
        // The withB overloads differ only in parameter type: an int resource, a boolean, or a
        // Transformation. An int literal picks the resource form.
        return new AppRequestOptions().b(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions d(boolean flag) {
        return (AppRequestOptions) super.d(flag);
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
        return new AppRequestOptions().b(transformation);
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
    public AppRequestOptions e(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.e(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions c(boolean flag) {
        return (AppRequestOptions) super.c(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions e() {
        return (AppRequestOptions) super.e();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions c(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.c(drawable);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Multiplier from 0.0 to 1.0. For example, 0.5 on a 400x300 target loads at 200x150.
        return new AppRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions c(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.c(resourceId);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new AppRequestOptions().diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions priorityOf(@NonNull Priority priority) {
        return new AppRequestOptions().priority(priority);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions overrideOf(int width, int height) {
        return new AppRequestOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions signatureOf(@NonNull Key key) {
        return new AppRequestOptions().signature(key);
    }

    @NonNull
    @CheckResult
    public static <T> AppRequestOptions optionOf(@NonNull Option<T> option, @NonNull T value) {
        // T ties the value to the option's type, so a mismatched value fails to compile.
        return new AppRequestOptions().set(option, value);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new AppRequestOptions().decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions formatOf(@NonNull DecodeFormat format) {
        return new AppRequestOptions().format(format);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions frameOf(@IntRange(from = 0L) long frameTimeMicros) {
        // Time is given in microseconds, so 2 seconds is 2_000_000.
        return new AppRequestOptions().frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new AppRequestOptions().downsample(strategy);
    }

    @NonNull
    @CheckResult
    public static AppRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new AppRequestOptions().encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions b(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.b(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions b(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.b(resourceId);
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
    public AppRequestOptions b(boolean flag) {
        return (AppRequestOptions) super.b(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions a(boolean flag) {
        return (AppRequestOptions) super.a(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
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
    public AppRequestOptions b(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.b(transformation);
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
    public final AppRequestOptions b(@NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.b(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions a(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.a(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> AppRequestOptions b(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.b(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions theme(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions override(int width, int height) {
        // Width and height are separate here, unlike override(int size), which uses one value for
        // both.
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
        // Y must match the option's type; the cast only narrows the returned type.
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
    public final AppRequestOptions a(@NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.a(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions a(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> AppRequestOptions a(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.a(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Values from the given options are applied onto this one, and the result is cast like the
        // other overrides.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public AppRequestOptions a() {
        // Like Q(), this has no @CheckResult. The sharedX methods still use its return value as
        // the cached instance.
        return (AppRequestOptions) super.a();
    }
}
