/*
 * Logger adapter that prints through Android logging in the given format, with isLoggable ignoring
 * priority and tag so every level shows in debug and none otherwise.
 */
package com.renvorix.framekit.base;

import androidx.annotation.Nullable;

import app.config.AppConfig;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

/**
 * 仅在调试环境输出日志
 */
class DebugLogAdapter extends AndroidLogAdapter {
    final BaseApplication application;

    DebugLogAdapter(BaseApplication application, FormatStrategy formatStrategy) {
        super(formatStrategy);
        this.application = application;
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return AppConfig.getInstance().isDebug();
    }
}
