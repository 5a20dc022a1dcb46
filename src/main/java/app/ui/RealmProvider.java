/*
 * Supplies Realm instances from a configuration that is built once and kept in a static field.
 * Building the configuration needs a 64-byte database key. On the first run that key is drawn from
 * SecureRandom, encrypted with an AES key held in a key store under the alias realm_key, and saved
 * as Base64 in the realm_key shared preferences as an IV length, the IV and the ciphertext. Later
 * runs read that entry back and decrypt it. application must be assigned before getRealm or
 * getEncryptionKey is first called.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.tortazo.vpoint.service.data.local.LocalDbUnavailableException;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import android.util.Log;

public abstract class RealmProvider {

    /**
     * Provides the preferences and the key store; while it is null, getEncryptionKey stops through
     * throwUninitialized.
     */
    public static Application application;
    /**
     * Used both when writing and when reading the IV length header, so the two paths agree on the
     * byte order of those four bytes.
     */
    public static final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    /**
     * Assigned only after a successful build and then reused by every later getRealm call; after a
     * failed build it stays null, so the next call tries again.
     */
    public static RealmConfiguration realmConfiguration;

    /**
     * Once the preference entry exists, every call returns the same 64 bytes, because it decrypts
     * the stored copy instead of drawing new bytes.
     */
    public static byte [] getEncryptionKey() {
        try {
            Context context = application;

            if (context == null) {
                AppUtils.throwUninitialized("context");
                throw null;
            }

            SharedPreferences realmPrefs
                = context.getSharedPreferences("realm_key", Context.MODE_PRIVATE);

            String ivAndEncryptedKey = realmPrefs.getString("iv_and_encrypted_key", null);
            byte[] output;
            if (ivAndEncryptedKey == null) {
                // Realm requires an encryption key of exactly 64 bytes.
                byte[] key = new byte[64];
                new SecureRandom().nextBytes(key);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                // The freshly drawn plaintext key is what this call returns; below, it is also
                // encrypted and stored.
                output = key;
                Application application = RealmProvider.application;
                if (application == null) {
                    AppUtils.throwUninitialized("context");
                    throw null;
                }
                RealmKeyStore realmKeyStore = new RealmKeyStore(application);
                boolean keyExists = false;

                // Which key store is checked depends on the SDK level. Below 18 it is the app's
                // own store, from 23 it is the Android key store, and from 18 to 22 the Android
                // store is tried first with the app's own store as fallback.
                try {
                    if (BuildInfo.sdkInt < 18) {
                        KeyStore keyStore = realmKeyStore.getKeyStore();
                        keyExists = keyStore != null && keyStore.isKeyEntry("realm_key");
                    } else if (BuildInfo.sdkInt < 23) {
                        KeyStore androidKeyStore = realmKeyStore.getAndroidKeyStore();

                        if (androidKeyStore != null
                                && androidKeyStore.isKeyEntry("realm_key")) {
                            keyExists = true;
                        } else {
                            // Fall back to the app's own key store
                            KeyStore keyStore = realmKeyStore.getKeyStore();
                            keyExists = keyStore != null && keyStore.isKeyEntry("realm_key");
                        }
                    } else {
                        KeyStore keyStore = realmKeyStore.getAndroidKeyStore();
                        keyExists = keyStore != null && keyStore.isKeyEntry("realm_key");
                    }
                } catch (KeyStoreException | CertificateException | IOException
                        | NoSuchAlgorithmException e) {

                    // A failed lookup is only logged. keyExists then stays false, so a new
                    // wrapping key is generated under the same alias.
                    Log.e(BuildInfo.TAG, e.toString());
                }
                if (!keyExists) {
                    KeySpecParams keySpec = new KeySpecParams();
                    keySpec.keyAlias = "realm_key";
                    keySpec.keyPassword = null;
                    keySpec.keySize = 256;
                    keySpec.algorithm = "AES";
                    keySpec.blockMode = "CBC";
                    keySpec.padding = "PKCS7Padding";
                    // Below SDK 23 the AES key is made in software and stored as a secret key
                    // entry with a null entry password, and the whole key store is written to its
                    // file using the key store's password. From 23 the AndroidKeyStore provider
                    // generates and keeps the key, limited to CBC with PKCS7 padding.
                    if (BuildInfo.sdkInt < 23) {
                        try {
                            KeyGenerator generator
                                    = KeyGenerator.getInstance((String) keySpec.algorithm);
                            generator.init(keySpec.keySize);
                            SecretKey secretKey = generator.generateKey();
                            KeyStore.SecretKeyEntry skEntry =
                                    new KeyStore.SecretKeyEntry(secretKey);
                            KeyStore keyStore = realmKeyStore.getKeyStore();
                            keyStore.setEntry((String) keySpec.keyAlias, skEntry,
                                    new KeyStore.PasswordProtection((char[]) keySpec.keyPassword));
                            File keystoreFile = realmKeyStore.keystoreFile;
                            try (FileOutputStream out = new FileOutputStream(keystoreFile)) {
                                keyStore.store(out, realmKeyStore.password);
                            }
                        } catch (NoSuchAlgorithmException | CertificateException |
                                KeyStoreException | IOException e) {
                            Log.e(BuildInfo.TAG, e.toString());
                            // The failure is logged and rethrown, so it reaches the outer catch
                            // and leaves through sneakyThrow.
                            throw e;
                        }
                    } else {
                        try {
                            KeyGenerator generator = KeyGenerator.getInstance
                                    ("AES", "AndroidKeyStore");
                            AlgorithmParameterSpec spec = RealmKeyStore.buildKeySpec(new KeyGenParams((String) keySpec.keyAlias, keySpec.keySize, new String[]{(String) keySpec.blockMode}, new String[]{(String) keySpec.padding}));
                            generator.init(spec);
                            generator.generateKey();
                        } catch (NoSuchAlgorithmException | NoSuchProviderException |
                                InvalidAlgorithmParameterException e) {
                            Log.e(BuildInfo.TAG, e.toString());
                            throw e;
                        }
                    }
                }

                // The cipher is started without an IV, so it makes a random one. That IV is read
                // from the cipher and stored with the ciphertext, since decryption needs it.
                cipher.init(Cipher.ENCRYPT_MODE, realmKeyStore.getRealmKey());
                byte[] encryptedKeyBytes = cipher.doFinal(key);
                byte[] iv = cipher.getIV();
                // Integer.SIZE bytes are reserved for the IV length header; decoding uses the same size
                byte[] iv_and_encryptedKeyBytes
                        = new byte[iv.length + Integer.SIZE + encryptedKeyBytes.length];
                // Worked example: AES-CBC uses a 16-byte IV, and PKCS7 padding turns the 64-byte
                // key into 80 bytes of ciphertext. The array therefore holds 16 + 32 + 80 = 128
                // bytes; putInt fills only four of the 32 reserved bytes, and the last 28 stay
                // zero.
                ByteBuffer bb = ByteBuffer.wrap(iv_and_encryptedKeyBytes);
                bb.order(byteOrder);
                bb.putInt(iv.length);
                bb.put(iv);
                bb.put(encryptedKeyBytes);
                // apply writes the preference asynchronously, while the plaintext key goes
                // straight back to the caller.
                realmPrefs.edit()
                        .putString("iv_and_encrypted_key",
                                Base64.encodeToString(iv_and_encryptedKeyBytes, Base64.NO_WRAP))
                        .apply();
            }
            else {
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

                    Application application = RealmProvider.application;

                    if (application == null) {
                        AppUtils.throwUninitialized("context");
                        throw null;
                    }

                    RealmKeyStore realmKeyStore = new RealmKeyStore(application);
                    // DEFAULT decoding accepts the NO_WRAP text written by the first-run branch.
                    byte[] ivAndEncryptedKeyBytes = Base64.decode(ivAndEncryptedKey, Base64.DEFAULT);
                    ByteBuffer byteBuffer = ByteBuffer.wrap(ivAndEncryptedKeyBytes);
                    byteBuffer.order(byteOrder);
                    int ivLength = byteBuffer.getInt();
                    byte[] iv = new byte[ivLength];
                    byte[] encryptedKeyBytes
                            = new byte[ivAndEncryptedKeyBytes.length - Integer.SIZE - ivLength];
                    byteBuffer.get(iv);
                    byteBuffer.get(encryptedKeyBytes);
                    // The stored IV is passed in explicitly, because CBC decryption needs the same
                    // IV that encryption used.
                    cipher.init(Cipher.DECRYPT_MODE, realmKeyStore.getRealmKey(),
                            new IvParameterSpec(iv));
                    output = cipher.doFinal(encryptedKeyBytes);
                }
            return output;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged, although the method declares
            // no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call returns a new Realm.getInstance for the cached configuration. Realm counts
     * instances, so each one obtained here should be closed by its caller.
     */
    public static Realm getRealm() {

        RealmConfiguration config = realmConfiguration;

        if (config == null) {

            try {
                // getEncryptionKey runs inside this try. A key store or cipher failure, like any
                // other exception during the build, is therefore printed and replaced by
                // LocalDbUnavailableException, and realmConfiguration stays null.
                config = new RealmConfiguration.Builder()
                        .schemaVersion(10)
                        .migration(new SessionCleaner())
                        .encryptionKey(getEncryptionKey())
                        .allowWritesOnUiThread(true)
                        .build();

                AppUtils.checkExpressionValue(config, "Builder()\n              …\n                .build()");
                realmConfiguration = config;
            }
            catch (Exception exc) {
                exc.printStackTrace();
                throw sneakyThrow(new LocalDbUnavailableException());
            }

        }

        Realm instance = Realm.getInstance(config);
        AppUtils.checkExpressionValue(instance, "getInstance(getConfig())");
        return instance;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so callers need no throws clause, and
        // the erased cast lets the original exception pass through unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...), so the compiler sees that path
        // end.
        throw (T) thrown;
    }
}
