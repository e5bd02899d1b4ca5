package com.garbemex.network.cookie;

import f.l;
import f.m;
import f.t;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemoryCookieJar implements m {
    private final Map<String, List<l>> cookieStore = new HashMap<>();

    @Override
    public void a(t url, List<l> cookies) {
        String host = url.l();
        List<l> existingCookies = cookieStore.get(host);
        if (existingCookies != null) {
            // 如果已有Cookie，移除旧的
            cookieStore.remove(host);
        }
        cookieStore.put(host, cookies);
    }

    @Override
    public List<l> b(t url) {
        List<l> cookies = cookieStore.get(url.l());
        return cookies != null ? cookies : new ArrayList<>();
    }
}
