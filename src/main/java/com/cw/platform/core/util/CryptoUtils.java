/*
 * Symmetric encryption of text with a passphrase. encrypt and decrypt share makeKey, which turns
 * any key string into a 16-byte AES key. The output carries its own IV, so decrypt needs only the
 * text and the same key. Both methods throw on failure rather than returning null.
 */
package com.cw.platform.core.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request/response encryption: AES-128/CBC/PKCS5Padding. The AES key is the first 16 bytes of
 * SHA-256(key as UTF-8). A random 16-byte IV is put in front of the ciphertext and the whole is
 * Base64 text without line breaks.
 */
public class CryptoUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private CryptoUtils() {
    }

    /**
     * Base64(IV + AES(src as UTF-8)).
     */
    public static String encrypt(String src, String key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV on every call means the same input and key give different output each time.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, makeKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(src.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * Reverses encrypt: the first 16 decoded bytes are the IV.
     */
    public static String decrypt(String enc, String key) throws Exception {
        // Input shorter than 16 bytes after decoding makes the IvParameterSpec arguments invalid,
        // so the call throws before any decryption.
        byte[] data = Base64.decode(enc, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, makeKey(key), new IvParameterSpec(data, 0, IV_LENGTH));
        byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec makeKey(String key) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        // Only the first half of the 32-byte digest is kept, which gives a 128-bit key whatever
        // the length of key.
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
