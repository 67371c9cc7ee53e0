package app.network.client;

import android.content.Context;

import app.config.AppConfig;

import b.d.a.j_2;

import com.renvorix.framekit.component.network.cookie.PersistentCookieJar;
import com.renvorix.framekit.component.network.cookie.cache.SetCookieCache;
import com.renvorix.framekit.component.network.cookie.persistence.SharedPrefsCookiePersistor;

import i.J;
import i.N;
import i.l_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.H;
import l.a.a.h_2;

/**
 * Lazily builds one client, one cookie jar and one service builder, shared by the whole process.
 * All of them read AppConfig, so its instance must be set first.
 */
public final class HttpClientProvider {

    private static final String CACHE_DIR_NAME = "httpResponseCache";

    private static final int MAX_CACHE_SIZE = 12328960;

    private static final long CONNECT_TIMEOUT_SECONDS = 15;

    private static final long READ_TIMEOUT_SECONDS = 15;

    private static final String REQUEST_TAG = "Request";

    private static final String RESPONSE_TAG = "Response";

    private H retrofit;

    private N okHttpClient;

    private PersistentCookieJar cookieJar;

    /**
     * The JVM creates INSTANCE when this holder class is first initialized, which happens on the
     * first getInstance() call.
     */
    private static class HttpClientProviderHolder {
        private static final HttpClientProvider INSTANCE = new HttpClientProvider();
    }

    public static HttpClientProvider getInstance() {
        return HttpClientProviderHolder.INSTANCE;
    }

    @androidx.annotation.H
    private j_2 createLoggingInterceptor() {
        // Both c(...) calls receive AppConfig's debug flag. Requests and responses are tagged
        // "Request" and "Response".
        return new j_2.a_2()
                .c(AppConfig.getInstance().isDebug())
                .a(b.d.a.c_2.BASIC)
                .c(AppConfig.getInstance().isDebug())
                .a(REQUEST_TAG)
                .b(RESPONSE_TAG)
                .a();
    }

    @androidx.annotation.H
    private l_2 createCache(Context context) {
        File cacheDir = new File(context.getCacheDir(), CACHE_DIR_NAME);
        return new l_2(cacheDir, MAX_CACHE_SIZE);
    }

    /**
     * Built once from getOkHttpClient() and AppConfig's base URL, then reused by every create().
     */
    private H getRetrofit() {
        if (this.retrofit == null) {
            this.retrofit = new H.a_2()
                    .a(l.b.a.a_2.a())
                    .a(h_2.a())
                    .a(getOkHttpClient())
                    .a(AppConfig.getInstance().getBaseUrl())
                    .a();
        }
        return this.retrofit;
    }

    public <T> T create(@androidx.annotation.H Class<T> service) {
        return getRetrofit().a(service);
    }

    /**
     * Created on first use with the application context, so the jar never holds a shorter-lived
     * context.
     */
    public PersistentCookieJar getCookieJar() {
        if (this.cookieJar == null) {
            Context context = AppConfig.getInstance().getContext();
            this.cookieJar = new PersistentCookieJar(
                    new SetCookieCache(),
                    new SharedPrefsCookiePersistor(context));
        }
        return this.cookieJar;
    }

    public N getOkHttpClient() {
        if (this.okHttpClient == null) {
            AppConfig.getInstance().getContext();
            N.a_2 okHttpClientBuilder = new N.a_2()
                    .a(createLoggingInterceptor())
                    .c(true)
                    .d(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .b(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .a(getCookieJar());
            // Added after the logging interceptor and the cookie jar, and skipped when AppConfig
            // has none.
            J interceptor = AppConfig.getInstance().getInterceptor();
            if (interceptor != null) {
                okHttpClientBuilder.a(interceptor);
            }
            this.okHttpClient = okHttpClientBuilder.a();
        }
        return this.okHttpClient;
    }


    // Only the holder may create the single instance.
    private HttpClientProvider() {
        if (getInstance() != null) {
            throw new UnsupportedOperationException("Already been instantiated!");
        }
    }
}
