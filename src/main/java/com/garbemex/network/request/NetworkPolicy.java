/*
 * Which connection types a request may use: any, Wi-Fi only, or mobile only.
 */
package com.garbemex.network.request;

public enum NetworkPolicy {
    ALLOW_NETWORK_ALL, ALLOW_NETWORK_WIFI, ALLOW_NETWORK_MOBILE
}
