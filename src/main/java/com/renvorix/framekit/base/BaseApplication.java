/*
 * Application base that runs startup in a fixed order: subclass dependency setup, the framework
 * onCreate, publishing the AppConfig that subclasses build, logger setup, then LeakCanary. The
 * config must be published before logging because DebugLogAdapter and AppGlide read its debug
 * flag, and the injected activity dispatcher is what Dagger uses to inject each activity.
 */
package com.renvorix.framekit.base;

import android.app.Activity;
import android.app.Application;

import app.config.AppConfig;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.squareup.leakcanary.LeakCanary;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 初始化依赖、应用配置、日志与LeakCanary
 */
public abstract class BaseApplication extends Application implements HasActivityInjector {
    //LOG
    private static final int METHOD_COUNT = 1;
    private static final int METHOD_OFFSET = 5;
    private static final String LOG_TAG = "Logger";

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;


    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public void onCreate() {
        initDependencies();//在super.onCreate()之前调用
        super.onCreate();
        AppConfig.setInstance(createAppComponent());
        //log调试
        initLogger();

        //LeakCanary分析进程中不再继续初始化
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // The analyzer process also creates this application; it keeps config and logging but
            // skips installing LeakCanary.
            return;
        }
        if (AppConfig.getInstance().isDebug()) {
            LeakCanary.install(this);
        }
    }

    /**
     * 初始化相关集成的组件
     */
    protected abstract void initDependencies();


    /**
     * 创建应用配置
     *
     * @return 应用配置
     */
    protected abstract AppConfig createAppComponent();

    /**
     * 日志配置
     */
    private void initLogger() {
        // Each entry shows one stack frame after skipping five from the logging call, under the
        // tag Logger; Timber calls reach the same output through LogTree.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodCount(METHOD_COUNT)
                .methodOffset(METHOD_OFFSET)
                .tag(LOG_TAG)
                .build();
        Logger.addLogAdapter(new DebugLogAdapter(this, formatStrategy));
        Timber.plant(new LogTree(this));
    }


}
