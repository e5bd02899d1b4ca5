/*
 * Callback that reports whether a value is present, as one boolean flag.
 */
package com.garbemex.generalpems.widget;

public interface ValueCallback {
    void onValue(boolean hasValue);
}
