/*
 * Works out two capability flags for a browser package name, wraps them in a ResolvedBrowser and
 * caches the result per name in a HashMap. resolve first returns any cached entry. Next, a package
 * in the known list that passes the check against 380900000 gets both flags true. Otherwise it
 * invokes a PackageManager method found by reflection with an Intent aimed at that package and the
 * int 64, then tests the matched filter for two categories. getThemeMode separately picks a color
 * scheme from a CustomTabsIntent extra or from the system night mode.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.BaseBundle;

import androidx.browser.customtabs.CustomTabsIntent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class BrowserResolver {
    public static final FetcherFactory DEFAULT = new FetcherFactory(0);
    public final HashMap cache;
    
    public BrowserResolver() {
        this.cache = new HashMap();
    }

    /**
     * Every variant value creates the same empty cache; the argument only selects between
     * identical branches.
     */
    public BrowserResolver(int variant) {
        if (variant != 1) {
            if (variant != 2) {
                this.cache = new HashMap();
                return;
            }
            this.cache = new HashMap();
            return;
        }
        this.cache = new HashMap();
    }
    
    /**
     * Returns the extra's Integer when it is present and non-zero; otherwise returns 2 under night
     * mode and 1 otherwise.
     */
    public static int getThemeMode(final Activity activity, final CustomTabsIntent themeSource) {
        final BaseBundle extras = themeSource.intent.getExtras();
        final Integer selectedTheme;
        if (extras == null) {
            selectedTheme = null;
        } else {
            selectedTheme = (Integer) extras.get("");
        }
        if (selectedTheme != null && selectedTheme.intValue() != 0) {
            return selectedTheme;
        }
        // Fall back to the system night mode
        final int uiMode = activity.getResources().getConfiguration().uiMode;
        // 0x30 masks the night-mode bits of uiMode, and 32 (0x20) is UI_MODE_NIGHT_YES, so a dark
        // system yields 2.
        final int n = uiMode & 0x30;
        boolean b = false;
        if (n == 32) {
            b = true;
        }
        return (b ? 2 : 1);
    }
    
    /**
     * Each result, including an all-false one, is stored under the package name and returned
     * unchanged by later calls on this instance.
     */
    public final ResolvedBrowser resolve(final Activity activity, final String str) throws Throwable {
        final HashMap<String, ResolvedBrowser> cache = this.cache;
        final ResolvedBrowser resolvedBrowser = cache.get(str);
        if (resolvedBrowser != null) {
            return resolvedBrowser;
        }
        final PackageManager packageManager = activity.getPackageManager();
        // Both conditions must hold; the same boolean then fills both flags of the result.
        final boolean supportedPackage = BrowserPackages.packages.contains(str) && BrowserPackages.isSupportedPackage(packageManager, str, 380900000);
        if (supportedPackage) {
            final ResolvedBrowser resolvedBrowser2 = new ResolvedBrowser(supportedPackage, supportedPackage);
            cache.put(str, resolvedBrowser2);
            return resolvedBrowser2;
        }
        final Intent package1 = new Intent().setAction(ByteUtils.decodeString("", (short)(SlotStore.hashKey() ^ 0x7FC7))).setPackage(str);
        final PackageManager packageManager2 = activity.getPackageManager();
        final Class<?> forName = Class.forName(StringDecoder2.transformString("", (short)(FieldSource.nextKey() ^ 0xFFFFA873), (short)(FieldSource.nextKey() ^ 0xFFFFD8BD)));
        final short nextInt = (short)(RandomSource3.nextInt() ^ 0x76B1);
        final Class<?> forName2 = Class.forName(NameDecoder.decodeName("", nextInt));
        final Class<Integer> type = Integer.TYPE;
        final Class[] parameterTypes = { forName2, type };
        final Object[] args = { package1, 64 };
        final Method method = forName.getMethod(StringDecoder2.xorString("", (short)(PcgRandom.getSeedInt() ^ 0x7F9D)), (Class<?>[])parameterTypes);
        Object invoke;
        try {
            method.setAccessible(true);
            invoke = method.invoke(packageManager2, args);
        }
        catch (InvocationTargetException ex) {
            // Unwraps the reflection wrapper so callers receive the exception the invoked method
            // actually threw.
            throw ex.getCause();
        }
        final ResolveInfo resolveInfo = (ResolveInfo)invoke;
        boolean hasCategory;
        // Each flag is true only when a ResolveInfo came back with a non-null filter holding that
        // category; a null ResolveInfo gives false for both.
        if (resolveInfo != null && (invoke = resolveInfo.filter) != null && ((IntentFilter)invoke).hasCategory(StringDecoder.decode("", (short)(FieldSource.nextKey() ^ 0xFFFFD958), (short)(FieldSource.nextKey() ^ 0xFFFFA21C)))) {
            hasCategory = true;
        }
        else {
            hasCategory = false;
        }
        boolean hasCategory2 = false;
        Label_0354: {
            if (resolveInfo != null) {
                final IntentFilter filter = resolveInfo.filter;
                if (filter != null) {
                    if (filter.hasCategory(CertificateLoader.decryptString("", (short)(SlotStore.hashKey() ^ 0x1CF), (short)(SlotStore.hashKey() ^ 0x6CBE)))) {
                        hasCategory2 = true;
                        break Label_0354;
                    }
                }
            }
            hasCategory2 = false;
        }
        final ResolvedBrowser resolvedBrowser3 = new ResolvedBrowser(hasCategory, hasCategory2);
        cache.put(str, resolvedBrowser3);
        return resolvedBrowser3;
    }
}
