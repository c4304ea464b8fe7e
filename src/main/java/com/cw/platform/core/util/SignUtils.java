/*
 * Hashes the text's UTF-8 bytes with MD5 and renders the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.cw.platform.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signing.
 */
public class SignUtils {

    private SignUtils() {
    }

    /**
     * Lowercase hex MD5 of the UTF-8 bytes of src.
     */
    public static String sign(String src) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(src.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // The & 0xF undoes sign extension of the byte. For b = (byte) 0xA7, which is -89, the
            // high nibble is (-89 >> 4) & 0xF = 10, giving 'a', and the low nibble is 7.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
