/*
 * Serves OkHttp's cookie jar from an in-memory SetCookieCache backed by a
 * SharedPrefsCookiePersistor, and fills the cache from storage when constructed. Responses write
 * cookies to both stores. Requests pick the matching cookies and prune expired ones from both.
 * Every public method is synchronized on the jar.
 */
package com.renvorix.framekit.component.network.cookie;

import com.renvorix.framekit.component.network.cookie.cache.SetCookieCache;
import com.renvorix.framekit.component.network.cookie.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The client's cookie jar: cookies live in memory and in SharedPreferences, so the login session
 * is sent again after a restart. clear() forgets them all (log out).
 */
public class PersistentCookieJar implements CookieJar {

    private final SetCookieCache cache;

    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        // Without this load the cache starts empty after a restart, and no stored cookie is sent.
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        persistor.saveAll(cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        // The cache iterates over a copy, so removing inside the loop is allowed.
        for (Cookie cookie : cache) {
            // expiresAt is in epoch milliseconds; a cookie past it is dropped whatever its URL.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cache.remove(cookie);
                expired.add(cookie);
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        // Storage is written only when something expired.
        if (!expired.isEmpty()) {
            persistor.removeAll(expired);
        }
        return valid;
    }

    /**
     * Every cookie the jar holds.
     */
    public synchronized List<Cookie> getCookies() {
        // Includes expired cookies that no request has pruned yet.
        List<Cookie> cookies = new ArrayList<>();
        for (Cookie cookie : cache) {
            cookies.add(cookie);
        }
        return cookies;
    }

    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
