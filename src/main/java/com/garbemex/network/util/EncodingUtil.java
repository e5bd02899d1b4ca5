package com.garbemex.network.util;

import java.util.regex.Pattern;

/**
 * Tells whether a request body is URL-encoded (holds %XX escapes).
 */
public class EncodingUtil {
    private static final Pattern ESCAPE = Pattern.compile("%[0-9a-fA-F]{2}");

    public static boolean isEncoded(String text) {
        return text != null && ESCAPE.matcher(text).find();
    }
}
