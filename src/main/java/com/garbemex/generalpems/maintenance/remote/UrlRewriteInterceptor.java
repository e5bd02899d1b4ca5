/*
 * Redirects each request to ApiFactory.overrideUrl when one is set, keeping the part of the URL
 * after the original base.
 */
package com.garbemex.generalpems.maintenance.remote;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UrlRewriteInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        if (ApiFactory.overrideUrl != null) {
            // Example: with base A/ and override B/, request A/Equip/GetEquip?x=1 goes to
            // B/Equip/GetEquip?x=1.
            HttpUrl newUrl = HttpUrl.get(ApiFactory.overrideUrl + url.replace(ApiFactory.originalUrl, ""));
            request = request.newBuilder().url(newUrl).build();
        }
        return chain.proceed(request);
    }
}
