package com.landario.onepass.ble;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC without padding over the 16-byte block of a lock frame (offsets 2..17).
 * The key is either the matching key from the server or the default key; the IV is the one the
 * lock sent in its IV_KEY response (16 zero bytes until then). The default key is read as 32 hex
 * digits from the system property {@link #DEFAULT_KEY_PROPERTY}; without it there is no default
 * key and encrypt/decrypt throw.
 */
public class BleAesCrypt {
    public static final String DEFAULT_KEY_PROPERTY = "onepass.ble.default.key";
    private static final String TRANSFORMATION = "AES/CBC/NoPadding";

    private static byte[] key;
    private static byte[] iv = new byte[16];

    private BleAesCrypt() {
    }

    public static synchronized void setIV(byte[] ivKey) {
        iv = Arrays.copyOf(ivKey, ivKey.length);
    }

    public static synchronized void setMatchingKey(byte[] matchingKey) {
        key = matchingKey == null ? null : Arrays.copyOf(matchingKey, matchingKey.length);
    }

    /**
     * Encrypts and decrypts with the default key from now on.
     */
    public static synchronized void setDefault() {
        key = defaultKey();
    }

    /**
     * The lock did not take the new matching key, so the matching key falls back to the default key.
     */
    public static synchronized void setDefaultMatchingKey() {
        key = defaultKey();
    }

    public static synchronized byte[] encrypt(byte[] plain) throws GeneralSecurityException {
        return cipher(Cipher.ENCRYPT_MODE).doFinal(plain);
    }

    public static synchronized byte[] decrypt(byte[] encrypted) throws GeneralSecurityException {
        return cipher(Cipher.DECRYPT_MODE).doFinal(encrypted);
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        if (key == null || key.length == 0) {
            throw new GeneralSecurityException("BLE AES key not set");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private static byte[] defaultKey() {
        String hex = System.getProperty(DEFAULT_KEY_PROPERTY);
        if (hex == null || hex.trim().isEmpty()) {
            return null;
        }
        return BleUtils.toBytesFromHexString(hex.trim());
    }
}
