/*
 * Static entry point to Glide: each with overload and get forward to the matching Glide.with and
 * cast the request manager to GlideRequests, while with(Context) returns the Glide singleton
 * itself rather than a request manager. The remaining methods pass through to Glide's
 * cache-directory lookups and its singleton setup and teardown.
 */
package com.renvorix.framekit.component.imageloader.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Glide加载图片工具类
 */
public final class GlideHelper {

    /**
     * No instances; every member is static.
     */
    private GlideHelper() {
    }

    /**
     * 获取指定名称的图片缓存目录
     *
     * @param context 用于查询缓存的Context
     * @param id      缓存目录名
     * @return 缓存目录，可能为null
     */
    @Nullable
    public static File getPhotoCacheFile(@NonNull Context context, @NonNull String id) {
        // The id names a subdirectory of the app's private cache directory.
        return Glide.getPhotoCacheDir(context, id);
    }

    /**
     * 获取默认的图片缓存目录
     *
     * @param context 用于获取目录的Context
     * @return 缓存目录，可能为null
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * 获取{@link GlideRequests}
     *
     * @param context 任意Context
     * @return {@link GlideRequests}
     */
    @NonNull
    public static GlideRequests get(@NonNull Context context) {
        // Requests from an Activity context follow that activity's lifecycle; an application
        // context gives requests that live for the whole process.
        return (GlideRequests) Glide.with(context);
    }

    /**
     * Glide默认实例
     */
    @NonNull
    public static Glide with(@NonNull Context context) {
        return Glide.get(context);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        // Replaces the singleton with an already built instance.
        Glide.init(glide);
    }

    /**
     * 初始化Glide单例
     *
     * @param builder 构建{@link Glide}时使用的配置
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    /**
     * 仅用于测试
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * 以给定的{@link Fragment}开始一个Glide加载
     *
     * @param fragment The fragment to use.
     * @return 对应Fragment的{@link GlideRequests}
     * @see #get(Context)
     * @see #with(FragmentActivity)
     * @see #with(View)
     */
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        // Requests are paused, resumed and cleared along with the fragment's lifecycle.
        return (GlideRequests) Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        // Same for framework fragments, which Glide deprecated in favour of AndroidX fragments.
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // Looks up the Fragment or Activity that holds the view and ties requests to it.
        return (GlideRequests) Glide.with(view);
    }

}
