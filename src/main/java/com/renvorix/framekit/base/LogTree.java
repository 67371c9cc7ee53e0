/*
 * Timber tree that hands every call's priority, tag, message and throwable unchanged to Logger, so
 * Timber output goes through Logger's adapters and their debug gate.
 */
package com.renvorix.framekit.base;

import com.orhanobut.logger.Logger;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * 将Timber日志转发给Logger
 */
class LogTree extends Timber.Tree {
    final BaseApplication application;

    LogTree(BaseApplication application) {
        this.application = application;
    }

    @Override
    protected void log(int priority, String tag, @NotNull String message, Throwable t) {
        Logger.log(priority, tag, message, t);
    }
}
