package app.config.base.inject;

import android.app.Application;
import android.content.Context;

import app.executor.BoundedThreadPoolExecutor;
import app.executor.DefaultSchedulerProvider;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.client.HttpClientProvider;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Process-wide bindings: the application context, the HTTP client, JSON, and the two threads every
 * Base*Call runs on (work on the bounded pool, results on the main thread).
 */
@Module
public abstract class AppConfigModule {

    @Binds
    abstract Context bindContext(Application application);

    @Binds
    abstract TaskExecutor bindTaskExecutor(BoundedThreadPoolExecutor executor);

    @Binds
    abstract SchedulerProvider bindSchedulerProvider(DefaultSchedulerProvider provider);

    @Provides
    static HttpClientProvider provideHttpClientProvider() {
        return HttpClientProvider.getInstance();
    }

    @Singleton
    @Provides
    static Gson provideGson() {
        return new Gson();
    }
}
