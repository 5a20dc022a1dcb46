package app.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Browser packages BrowserResolver trusts to have both intent categories from a minimum version
 * on, without asking the package manager for their resolved activity. The program's own list was
 * among its hidden strings, so the set starts empty and every package is resolved.
 */
public final class BrowserPackages {
    public static final Set<String> packages = new HashSet<>();

    private BrowserPackages() {
    }

    /** Whether the package is installed with a version code of at least minVersionCode. */
    public static boolean isSupportedPackage(PackageManager packageManager, String packageName, int minVersionCode) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            return info.versionCode >= minVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
