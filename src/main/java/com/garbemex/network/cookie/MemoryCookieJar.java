/*
 * In-memory OkHttp CookieJar keyed by URL host. saveFromResponse merges incoming cookies into that
 * host's list, and loadForRequest hands the list back for any later request to the same host. Both
 * methods are synchronized on the jar, so the map is only read or changed under its lock.
 */
package com.garbemex.network.cookie;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemoryCookieJar implements CookieJar {
    private final Map<String, List<Cookie>> cookieStore = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        String host = url.host();
        List<Cookie> existingCookies = cookieStore.get(host);
        List<Cookie> merged = new ArrayList<>();
        if (existingCookies != null) {
            // 如果已有Cookie，移除被新Cookie替换的旧Cookie
            for (Cookie old : existingCookies) {
                // A stored cookie is kept only if no incoming cookie has the same name, domain and
                // path. The incoming cookies are appended afterwards, so a replaced cookie ends up
                // at the end of the list.
                if (!isReplaced(old, cookies)) {
                    merged.add(old);
                }
            }
            cookieStore.remove(host);
        }
        merged.addAll(cookies);
        cookieStore.put(host, merged);
    }

    private static boolean isReplaced(Cookie old, List<Cookie> cookies) {
        for (Cookie c : cookies) {
            if (c.name().equals(old.name()) && c.domain().equals(old.domain())
                    && c.path().equals(old.path())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookieStore.get(url.host());
        // Returns the stored list itself, not a copy, or a fresh empty list when the host has
        // never saved cookies.
        return cookies != null ? cookies : new ArrayList<>();
    }
}
