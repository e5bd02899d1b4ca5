/*
 * Builds and caches the Retrofit MaintenanceApi per base URL; originalUrl and overrideUrl are
 * shared static state that UrlRewriteInterceptor reads. Requests pass through URL rewriting and
 * then token interception, on a client with in-memory cookies and SslHelper's socket factory.
 */
package com.garbemex.generalpems.maintenance.remote;

import android.text.TextUtils;

import com.garbemex.generalpems.maintenance.util.livedata.LiveDataCallAdapterFactory;
import com.garbemex.network.cookie.MemoryCookieJar;
import com.garbemex.network.util.SslHelper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {
    private static MaintenanceApi service = null;
    public static String overrideUrl = null;
    public static String originalUrl = null;
    private static final SslHelper httpConfig = new SslHelper();

    public static MaintenanceApi createService(String url) {
        // A fresh client and cookie jar are built on every call but are used only when the service
        // is rebuilt.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .cookieJar(new MemoryCookieJar())
                .addInterceptor(new UrlRewriteInterceptor())
                .addInterceptor(new TokenInterceptor())
                .sslSocketFactory(httpConfig.createSslSocketFactory(), httpConfig.getTrustManager());

        OkHttpClient client = builder.build();

        // Rebuilds only on first use or when the URL changes; Retrofit requires the base URL to
        // end with a slash.
        if (service == null || !TextUtils.equals(url, originalUrl)) {
            originalUrl = url;
            service = new Retrofit.Builder()
                    .baseUrl(originalUrl)
                    .client(client)
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(MaintenanceApi.class);
        }
        return service;
    }
}
