/*
 * Base description of one API call. Subclasses supply the URL and turn a Retrofit instance into an
 * rx Observable through buildObservable. Protected fields hold per-request settings with defaults
 * that subclasses may overwrite; only the tag has a public setter.
 */
package com.garbemex.network.request;

import rx.Observable;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiRequest<T> {
    protected String url = null;
    protected long cacheTime = 60;
    protected long timeout = 60;
    protected long expireTime = 60;
    protected Object tag = null;
    protected Converter.Factory converterFactory = GsonConverterFactory.create();
    /**
     * NetworkCheckTransformer reads this to decide which connection types may carry the request.
     * The default accepts any connected network.
     */
    protected NetworkPolicy networkPolicy = NetworkPolicy.ALLOW_NETWORK_ALL;

    public ApiRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public Converter.Factory getConverterFactory() {
        return converterFactory;
    }

    public NetworkPolicy getNetworkPolicy() {
        return networkPolicy;
    }

    public abstract Observable<T> buildObservable(Retrofit retrofit);

    public long getTimeout() {
        return timeout;
    }

    public Object getTag() {
        return tag;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
