/*
 * Stand-in for com.ihsanbal:LoggingInterceptor (not served by the registries here). The Builder
 * keeps what the app sets; the interceptor hands on to okhttp's HttpLoggingInterceptor at that
 * level while loggable, and passes requests through untouched otherwise.
 */
package com.ihsanbal.logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {

    private final boolean loggable;

    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(Builder builder) {
        this.loggable = builder.loggable;
        // Every logged line, request or response, goes to System.out under the joined tag; the
        // library logs requests under the request tag and responses under the response tag.
        String tag = builder.requestTag + "/" + builder.responseTag;
        this.delegate = new HttpLoggingInterceptor(message -> System.out.println(tag + ": " + message));
        this.delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(builder.level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return loggable ? delegate.intercept(chain) : chain.proceed(chain.request());
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
