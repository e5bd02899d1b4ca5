/*
 * Holds a process-wide base URL and token in a lazily created singleton. Both start null, and the
 * volatile fields make a value set on one thread visible to readers on others.
 */
package com.garbemex.network;

public class NetworkConfig {
    private static volatile NetworkConfig instance;
    private volatile String baseUrl;
    private volatile String token;

    public static NetworkConfig getInstance() {
        if (instance == null) {
            synchronized (NetworkConfig.class) {
                if (instance == null) instance = new NetworkConfig();
            }
        }
        return instance;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getToken() {
        return token;
    }

    public void setBaseUrl(String url) {
        baseUrl = url;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
