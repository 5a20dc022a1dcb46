package com.tortazo.vpoint.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Enciphers the device ID and the other secrets the app sends: AES/CBC with a key and IV the
 * server issues (Base64 or hex), SHA-256 digests, and the text forms of the results.
 */
public final class EncryptDevice {

    public static final EncryptDevice INSTANCE = new EncryptDevice();

    private EncryptDevice() {
    }

    /** The device ID as sent in the device_id header: the Base64 form of its SHA-256 digest. */
    public static String encrypt(String deviceId) {
        return encodeToString(sha256(deviceId));
    }

    /** AES/CBC/PKCS5Padding encryption of the UTF-8 bytes of value with the given key and IV. */
    public static byte[] encrypt(String value, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SHA-256 digest of value, in lower-case hex. */
    public static String digest(String value) {
        return toHex(sha256(value));
    }

    public static byte[] decodeBase64(String value) {
        return Base64.decode(value, Base64.NO_WRAP);
    }

    public static byte[] decodeBytes(String value) {
        return decodeBase64(value);
    }

    public static String toStringValue(byte[] bytes) {
        return encodeToString(bytes);
    }

    public static String encode(byte[] bytes) {
        return encodeToString(bytes);
    }

    public static String encodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** Bytes of a hex string, two digits a byte. */
    public static byte[] hexToBytes(String hex) {
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static byte[] sha256(String value) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return builder.toString();
    }
}
