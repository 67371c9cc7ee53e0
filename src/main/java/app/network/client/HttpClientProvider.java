/*
 * Lazily builds one Retrofit instance, the OkHttpClient behind it and a persistent cookie jar, all
 * configured from AppConfig, and exposes them through a holder-based singleton. A create call
 * triggers getRetrofit on first use, which calls getOkHttpClient, which in turn calls
 * getCookieJar. Each object is built once and reused afterwards. AppConfig.setInstance must
 * therefore have run before the first of these calls.
 */
package app.network.client;

import android.content.Context;

import app.config.AppConfig;

import com.ihsanbal.logging.LoggingInterceptor;

import com.renvorix.framekit.component.network.cookie.PersistentCookieJar;
import com.renvorix.framekit.component.network.cookie.cache.SetCookieCache;
import com.renvorix.framekit.component.network.cookie.persistence.SharedPrefsCookiePersistor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Cache;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class HttpClientProvider {

    private static final String CACHE_DIR_NAME = "httpResponseCache";

    private static final int MAX_CACHE_SIZE = 12328960;

    private static final long CONNECT_TIMEOUT_SECONDS = 15;

    private static final long READ_TIMEOUT_SECONDS = 15;

    private static final String REQUEST_TAG = "Request";

    private static final String RESPONSE_TAG = "Response";

    private Retrofit retrofit;

    private OkHttpClient okHttpClient;

    private PersistentCookieJar cookieJar;

    /**
     * The holder class is initialized, and INSTANCE built, only on the first getInstance call. JVM
     * class initialization runs this exactly once, even when several threads call at the same
     * time.
     */
    private static class HttpClientProviderHolder {
        private static final HttpClientProvider INSTANCE = new HttpClientProvider();
    }

    public static HttpClientProvider getInstance() {
        return HttpClientProviderHolder.INSTANCE;
    }

    @androidx.annotation.NonNull
    private LoggingInterceptor createLoggingInterceptor() {
        // Logging is active only when AppConfig.isDebug is true. It uses BASIC level, with the
        // Request and Response tags.
        return new LoggingInterceptor.Builder()
                .loggable(AppConfig.getInstance().isDebug())
                .setLevel(com.ihsanbal.logging.Level.BASIC)
                .loggable(AppConfig.getInstance().isDebug())
                .request(REQUEST_TAG)
                .response(RESPONSE_TAG)
                .build();
    }

    @androidx.annotation.NonNull
    private Cache createCache(Context context) {
        File cacheDir = new File(context.getCacheDir(), CACHE_DIR_NAME);
        return new Cache(cacheDir, MAX_CACHE_SIZE);
    }

    private Retrofit getRetrofit() {
        // Built on first use and kept afterwards, so the base URL is read from AppConfig only
        // once.
        if (this.retrofit == null) {
            // Gson converts bodies, and the RxJava2 call adapter lets service methods return Rx
            // types such as the ones the call base classes subscribe to.
            this.retrofit = new Retrofit.Builder()
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getOkHttpClient())
                    .baseUrl(AppConfig.getInstance().getBaseUrl())
                    .build();
        }
        return this.retrofit;
    }

    public <T> T create(@androidx.annotation.NonNull Class<T> service) {
        return getRetrofit().create(service);
    }

    public PersistentCookieJar getCookieJar() {
        // Created from the application Context on first use. The same jar is then shared with the
        // OkHttpClient built in getOkHttpClient.
        if (this.cookieJar == null) {
            Context context = AppConfig.getInstance().getContext();
            this.cookieJar = new PersistentCookieJar(
                    new SetCookieCache(),
                    new SharedPrefsCookiePersistor(context));
        }
        return this.cookieJar;
    }

    public OkHttpClient getOkHttpClient() {
        if (this.okHttpClient == null) {
            // The result is discarded: this call only makes getContext run its check that
            // AppConfig holds an application before the client is built.
            AppConfig.getInstance().getContext();
            // OkHttp may retry after connection failures, and the connect and read phases each
            // wait at most 15 seconds.
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                    .addInterceptor(createLoggingInterceptor())
                    .retryOnConnectionFailure(true)
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .cookieJar(getCookieJar());
            // Added after the logging interceptor. OkHttp runs application interceptors in the
            // order they were added, so the logger sees each request before this interceptor does.
            Interceptor interceptor = AppConfig.getInstance().getInterceptor();
            if (interceptor != null) {
                okHttpClientBuilder.addInterceptor(interceptor);
            }
            this.okHttpClient = okHttpClientBuilder.build();
        }
        return this.okHttpClient;
    }


    // Only the holder may create the single instance.
    private HttpClientProvider() {
        // When the holder builds INSTANCE, getInstance reads the holder's field while it is still
        // being initialized on the same thread. It gets null there, so that first construction
        // passes. Any later construction, such as through reflection, finds INSTANCE already set
        // and throws.
        if (getInstance() != null) {
            throw new UnsupportedOperationException("Already been instantiated!");
        }
    }
}
