package com.tortazo.vpoint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import com.tortazo.vpoint.common.EncryptDevice;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The secrets the app sends: the device ID header (Base64 of SHA-256), the one-time-key and
 * ID-PIN forms (Base64 key and IV, AES/CBC, Base64 text) and the Vpass form (hex key and IV).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptDeviceTest {

    private static String decrypt(byte[] data, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    @Test
    public void secretsAreDigestedAndEncipheredWithTheIssuedKeys() throws Exception {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", EncryptDevice.digest("abc"));
        assertEquals("ungWv48Bz+pBQUDeXa4iI7ADYaOWF3qctBD/YfIAFa0=", EncryptDevice.encrypt("abc"));

        // one-time key and ID-PIN: Base64 key and IV from the server, Base64 text back
        byte[] key = EncryptDevice.decodeBase64(Base64.encodeToString(new byte[32], Base64.NO_WRAP));
        byte[] iv = EncryptDevice.decodeBytes("AAECAwQFBgcICQoLDA0ODw==");
        String sent = EncryptDevice.toStringValue(EncryptDevice.encrypt(EncryptDevice.digest("device-1"), key, iv));
        assertEquals(EncryptDevice.digest("device-1"), decrypt(Base64.decode(sent, Base64.DEFAULT), key, iv));

        // Vpass login: hex key and IV
        byte[] hexKey = EncryptDevice.hexToBytes("000102030405060708090a0b0c0d0e0f");
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, hexKey);
        byte[] hexIv = EncryptDevice.hexToBytes("F0E1D2C3B4A5968778695A4B3C2D1E0F");
        assertEquals((byte) 0xf0, hexIv[0]);
        String id = EncryptDevice.encode(EncryptDevice.encrypt("ログインID", hexKey, hexIv));
        assertEquals("ログインID", decrypt(Base64.decode(id, Base64.DEFAULT), hexKey, hexIv));
    }
}
