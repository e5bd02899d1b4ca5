/*
 * DES in CBC mode with PKCS5 padding over Base64 text. encryptDes turns a UTF-8 string into Base64
 * ciphertext, and decryptDes reverses it. Both derive the key and the IV from the same key string,
 * so a value only decrypts with the key it was encrypted with.
 */
package com.garbemex.network.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipher {

    public static byte[] decodeBase64(String input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }

    public static String decryptDes(String message, String key) throws Exception {
        byte[] bytesrc = decodeBase64(message);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // DESKeySpec uses only the first 8 key bytes and throws InvalidKeyException when fewer
        // than 8 are given. The IV below takes the whole byte array, so a key that is not exactly
        // 8 UTF-8 bytes gives an IV length that DES-CBC rejects at init.
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(desKeySpec);
        IvParameterSpec iv = new IvParameterSpec(key.getBytes("UTF-8"));
        cipher.init(Cipher.DECRYPT_MODE, securekey, iv);
        byte[] retByte = cipher.doFinal(bytesrc);
        // Decodes the plaintext with the platform default charset, whereas encryptDes encodes its
        // input as UTF-8.
        return new String(retByte);
    }

    public static String encodeBase64(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static String encryptDes(String message, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(desKeySpec);
        IvParameterSpec iv = new IvParameterSpec(key.getBytes("UTF-8"));
        cipher.init(Cipher.ENCRYPT_MODE, securekey, iv);
        byte[] bytesrc = cipher.doFinal(message.getBytes("UTF-8"));
        return encodeBase64(bytesrc);
    }


}
