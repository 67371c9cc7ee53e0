/*
 * Stores cookies in the private "CookiePersistence" preferences, one string per cookie under its
 * URL and name. saveAll and removeAll each batch their changes into one synchronous commit.
 * loadAll rebuilds cookies by parsing each stored string against the URL in its key.
 */
package com.renvorix.framekit.component.network.cookie.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in a SharedPreferences file, so a session survives a restart of the app.
 * Each entry is keyed by the cookie's URL and name and holds its Set-Cookie text.
 */
public class SharedPrefsCookiePersistor {

    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        this.preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String key = entry.getKey();
            // The part before the last '|' is the URL built by key; the name comes after it.
            HttpUrl url = HttpUrl.parse(key.substring(0, key.lastIndexOf('|')));
            // An entry whose URL or text fails to parse is skipped, not removed.
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            // toString gives the cookie in Set-Cookie header form, the text Cookie.parse reads
            // back.
            editor.putString(key(cookie), cookie.toString());
        }
        // commit writes before returning, so the file holds the new cookies when saveAll ends.
        editor.commit();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.commit();
    }

    public void clear() {
        preferences.edit().clear().commit();
    }

    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + '|' + cookie.name();
    }
}
