/*
 * Offers one static log method that takes a message string and is called without creating an
 * instance.
 */
package com.garbemex.liblog;

public class LogUtil {

    public static void log(String msg) {
    }
}
