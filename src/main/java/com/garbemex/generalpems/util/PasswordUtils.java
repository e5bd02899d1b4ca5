package com.garbemex.generalpems.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Password rule and the login key.
 */
public class PasswordUtils {

    /**
     * The key sent with a login: the MD5 hex of the seed and the current minute, so it changes
     * every minute.
     */
    public static String generateKey(String seed) {
        String minute = new SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(new Date());
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((seed + minute).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return seed + minute;
        }
    }

    /**
     * 6 to 20 characters, letters and digits only, with at least one of each.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}");
    }
}
