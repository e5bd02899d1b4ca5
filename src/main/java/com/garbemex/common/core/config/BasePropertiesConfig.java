/*
 * Loads a properties file from the assets on the first lookup and caches it for all later lookups;
 * subclasses supply the context and the file name. Values are trimmed, and getInt turns a missing
 * or blank value into 0.
 */
package com.garbemex.common.core.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Key/value settings read once from a properties file in the assets.
 */
public abstract class BasePropertiesConfig {

    private Properties properties;

    protected abstract Context getContext();

    protected abstract String getConfigFileName();

    /**
     * Synchronized so concurrent first calls load only once; a read failure throws
     * IllegalStateException and leaves the cache empty, so the next call tries again.
     */
    private synchronized Properties getProperties() {
        if (properties == null) {
            Properties loaded = new Properties();
            try (InputStream in = getContext().getAssets().open(getConfigFileName())) {
                loaded.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + getConfigFileName(), e);
            }
            properties = loaded;
        }
        return properties;
    }

    public String getString(String key) {
        String value = getProperties().getProperty(key);
        return value == null ? null : value.trim();
    }

    public int getInt(String key) {
        String value = getString(key);
        // A value that is not a plain integer throws NumberFormatException.
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
