/*
 * Holds cookies in a map keyed by name, domain and path joined with '|', e.g. "sid|a.test|/".
 * Adding a cookie with the same three values overwrites the old one.
 */
package com.renvorix.framekit.component.network.cookie.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/**
 * In-memory cookies, one per name, domain and path: a newer cookie replaces an older one.
 */
public class SetCookieCache implements Iterable<Cookie> {

    /**
     * Insertion order; a replaced cookie keeps its original place.
     */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(cookie.name() + '|' + cookie.domain() + '|' + cookie.path(), cookie);
        }
    }

    public synchronized void clear() {
        cookies.clear();
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        // Iterates over a snapshot, so callers may call remove while iterating, and the lock is
        // held only while copying.
        return new ArrayList<>(cookies.values()).iterator();
    }

    public synchronized void remove(Cookie cookie) {
        cookies.remove(cookie.name() + '|' + cookie.domain() + '|' + cookie.path());
    }
}
