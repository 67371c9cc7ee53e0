/*
 * Glide module that sets app-wide defaults: verbose Glide logging in debug builds and errors only
 * otherwise, with every request decoding to ARGB_8888 unless the request sets its own format.
 */
package com.renvorix.framekit.component.imageloader.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import app.config.AppConfig;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class AppGlide extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        if (AppConfig.getInstance().isDebug()) {
            builder.setLogLevel(Log.DEBUG);
        } else {
            builder.setLogLevel(Log.ERROR);
        }


        // 默认以ARGB_8888解码图片
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
    }

    /**
     * 禁用清单mainfest解析
     *
     * @return false
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip scanning the manifest, so modules declared there are
        // not loaded.
        return false;
    }

}
