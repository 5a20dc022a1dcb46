package app.ui;

import com.google.android.play.core.internal.i;

/**
 * Names of the asset-pack values in a Play Core status bundle: a pack value is stored under
 * "key:pack", a slice value under "key:pack:slice" (built by Play Core's own key helpers).
 */
public final class BundleKeys {

    private BundleKeys() {
    }

    public static String forPack(String key, String packName) {
        return i.e(key, packName);
    }

    public static String forSlice(String key, String packName, String sliceId) {
        return i.f(key, packName, sliceId);
    }
}
