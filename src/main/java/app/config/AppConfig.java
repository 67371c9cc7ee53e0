/*
 * Holds process-wide settings: the application, a debug flag, a base URL and an optional OkHttp
 * interceptor. They are built once through the nested builder and published as a static instance.
 * A config must be built and passed to setInstance before any getter runs. getInstance and the
 * non-null getters check their value with Preconditions.checkNotNull, while getInterceptor may
 * return null.
 */
package app.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.renvorix.framekit.util.Preconditions;

import okhttp3.Interceptor;

public final class AppConfig {

    private final Application application;

    private final boolean debug;

    private final String baseUrl;

    private final Interceptor interceptor;

    /**
     * Volatile, so a write made inside setInstance's lock is seen by threads that read it in
     * getInstance without locking.
     */
    private static volatile AppConfig instance;

    public static AppConfig getInstance() {
        Preconditions.checkNotNull(instance);
        return instance;
    }

    public Application getApplication() {
        Preconditions.checkNotNull(application);
        return application;
    }

    public String getBaseUrl() {
        Preconditions.checkNotNull(baseUrl);
        return baseUrl;
    }

    public Context getContext() {
        Preconditions.checkNotNull(application);
        return application.getApplicationContext();
    }

    @Nullable
    public Interceptor getInterceptor() {
        return interceptor;
    }

    public boolean isDebug() {
        return debug;
    }

    private AppConfig(AppConfigBuilder builder) {
        this.application = builder.application;
        this.debug = builder.debug;
        this.baseUrl = builder.baseUrl;
        this.interceptor = builder.interceptor;
    }

    /**
     * Only the first call that stores a non-null config takes effect, and later calls are ignored
     * without error. The second null check inside the lock stops two racing first calls from both
     * writing.
     */
    public static void setInstance(AppConfig config) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = config;
                }
            }
        }
    }

    public static class AppConfigBuilder {
        /**
         * Defaults to false when setDebug is never called; the other builder fields stay null.
         */
        private boolean debug = false;

        private Application application;

        private String baseUrl;

        private Interceptor interceptor;

        public AppConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AppConfigBuilder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public AppConfigBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public AppConfigBuilder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        /**
         * No validation happens here; a missing application or base URL is only checked when the
         * matching getter is called.
         */
        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
