/*
 * Checks that PersistentCookieJar keeps a session cookie across a new jar and removes it on clear.
 * newJar builds a fresh SetCookieCache over a SharedPrefsCookiePersistor on the same application
 * context. A second jar therefore sees only what the first one stored, as after an app restart.
 */
package com.renvorix.framekit.component.network.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renvorix.framekit.component.network.cookie.cache.SetCookieCache;
import com.renvorix.framekit.component.network.cookie.persistence.SharedPrefsCookiePersistor;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login session cookie outlives the jar (an app restart) and goes on log out. */
@RunWith(RobolectricTestRunner.class)
public class PersistentCookieJarTest {

    private static final HttpUrl URL = HttpUrl.get("http://127.0.0.1:8080/api/customer/login");

    private static PersistentCookieJar newJar() {
        Context context = RuntimeEnvironment.getApplication();
        return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
    }

    @Test
    public void sessionCookieIsKeptForANewJarAndDroppedOnClear() {
        Cookie session = Cookie.parse(URL, "SESSION=abc123; Path=/");
        // This jar is dropped at once, so the cookie can reach the next jar only through the
        // stored preferences.
        newJar().saveFromResponse(URL, Collections.singletonList(session));

        PersistentCookieJar restarted = newJar();
        // A different path on the same host still gets the cookie, since it was set with Path=/.
        List<Cookie> sent = restarted.loadForRequest(HttpUrl.get("http://127.0.0.1:8080/api/index/getBannerList"));
        assertEquals(1, sent.size());
        assertEquals("SESSION", sent.get(0).name());
        assertEquals("abc123", sent.get(0).value());

        restarted.clear();
        assertTrue(restarted.getCookies().isEmpty());
        // A new jar finds nothing either, so clear also removed the stored copy.
        assertTrue(newJar().loadForRequest(URL).isEmpty());
    }
}
