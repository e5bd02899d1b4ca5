package com.garbemex.network;

/**
 * Build flags of the network module (the generated BuildConfig is not shipped). Release build: the
 * full request/response body log stays off.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
