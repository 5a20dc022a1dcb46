package app.ui;

import android.os.Build;

/** The device's API level, and the log tag of the key store code. */
public final class BuildInfo {

    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static final String TAG = "RealmKeyStore";

    private BuildInfo() {
    }
}
