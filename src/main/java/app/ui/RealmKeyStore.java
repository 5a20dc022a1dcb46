/*
 * Supplies the secret key used to encrypt Realm, read under the alias "realm_key" from one of two
 * keystores chosen by SDK level. Below API 23 it uses a default-type keystore loaded from a
 * "keystore" file in the app's files directory; from API 23 on it uses AndroidKeyStore. Each
 * keystore is created on first use and cached in a field. On failure the error goes to handleError
 * and getRealmKey returns null. buildKeySpec turns KeyGenParams into a KeyGenParameterSpec for
 * generating a key.
 */
package app.ui;

import android.app.Application;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.SecretKey;

/** The keystore that holds the Realm encryption key (a file keystore beside the Android keystore). */
public final class RealmKeyStore {

    /**
     * Password of the file-based keystore.
     */
    public static final char[] PASSWORD = "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray();
    /**
     * Refers to the same array as PASSWORD; it unlocks the file keystore when loading it.
     */
    public final char[] password = PASSWORD;
    /**
     * Whether this file exists decides if the file keystore is loaded from disk or starts empty.
     */
    public final File keystoreFile;

    public KeyStore keyStore;
    public KeyStore androidKeyStore;

    public RealmKeyStore(Application application) {
        this.keystoreFile = new File(application.getFilesDir(), "keystore");
    }

    /**
     * Calls AppUtils.ensureSupported() first, then builds the spec from the alias, key size, block
     * modes and encryption paddings in opt.
     */
    public static KeyGenParameterSpec buildKeySpec(KeyGenParams opt) {
        AppUtils.ensureSupported();
        return AppUtils.keyBuilder(opt.alias)
            .setKeySize(opt.keySize)
            .setBlockModes(opt.blockModes)
            .setEncryptionPaddings(opt.encryptionPaddings)
            .build();
    }

    /**
     * Reads the Realm key: from the file-based keystore below API 23, from AndroidKeyStore otherwise.
     */
    public final SecretKey getRealmKey() {
        if (BuildInfo.sdkInt < 23) {
            try {
                // Passes a null password, so the entry is read without per-entry protection.
                return (SecretKey) getKeyStore().getKey("realm_key", null);
            } catch (KeyStoreException | CertificateException
                | IOException | NoSuchAlgorithmException
                | UnrecoverableKeyException e) {
                handleError(e);
            }
        } else {
            try {
                return (SecretKey) getAndroidKeyStore().getKey("realm_key", null);
            } catch (KeyStoreException | CertificateException
                | IOException | NoSuchAlgorithmException
                | UnrecoverableKeyException e) {
                handleError(e);
            }
        }
        // Reached only after handleError has logged a failure in either branch.
        return null;
    }

    public final KeyStore getKeyStore()
        throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        if (keyStore == null) {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            if (!keystoreFile.exists()) {
                // Creates an empty keystore in memory; nothing is written to keystoreFile here.
                keyStore.load(null);
            } else {
                // Loaded from the file with password only once; later calls return the cached
                // instance.
                keyStore.load(new FileInputStream(keystoreFile), password);
            }
        }
        return keyStore;
    }

    public final KeyStore getAndroidKeyStore()
        throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        if (androidKeyStore == null) {
            androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
        }
        // Runs on every call, not just the first, so each caller gets a loaded AndroidKeyStore.
        androidKeyStore.load(null);
        return androidKeyStore;
    }

    /** Logs a key store failure the way RealmProvider logs its own. */
    public final void handleError(Exception e) {
        // Logs only the exception's toString() under BuildInfo.TAG; the stack trace is not
        // recorded.
        Log.e(BuildInfo.TAG, e.toString());
    }
}
