package com.renvorix.auction;

import android.content.pm.ApplicationInfo;

import app.config.AppConfig;

import com.renvorix.auction.di.DaggerAppComponent;
import com.renvorix.auction.util.AnalyticsUtils;
import com.renvorix.framekit.base.BaseApplication;

/**
 * The application: builds the object graph, then the settings every request reads.
 */
public class App extends BaseApplication {

    /**
     * The one setting of the API's base URL (a system property); the stub server's address in
     * tests and in the start command.
     */
    public static final String API_URL_PROPERTY = "auction.api.url";

    private static final String DEFAULT_API_URL = "http://127.0.0.1:8080/";

    @Override
    public void onCreate() {
        super.onCreate();
        AnalyticsUtils.init(this);
    }

    @Override
    protected void initDependencies() {
        DaggerAppComponent.builder().bindApplication(this).build().inject(this);
    }

    @Override
    protected AppConfig createAppComponent() {
        return new AppConfig.AppConfigBuilder()
                .setApplication(this)
                .setDebug((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .setBaseUrl(System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL))
                .build();
    }
}
