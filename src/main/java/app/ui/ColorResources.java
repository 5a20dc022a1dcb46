/*
 * Static helpers that read two color resources without a theme and start a key-generation spec
 * builder for encryption and decryption.
 */
package app.ui;

import android.content.res.Resources;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.tortazo.vpoint.R;

public abstract class ColorResources {
    public static int getWhite(Resources resources) {
        // Passing null as the theme resolves the color without theme attributes.
        return resources.getColor(R.color.white, null);
    }

    public static int getColorPrimary(Resources resources) {
        return resources.getColor(R.color.colorPrimary, null);
    }

    public static KeyGenParameterSpec.Builder keyBuilder(String keyAlias) {
        // Only the alias and the two purposes, combined by bitwise OR, are set; the caller
        // finishes and builds the spec.
        return new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    public static void warmUp() {
    }
}
