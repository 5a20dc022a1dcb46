/*
 * Returns the list of PackageInfo from the PackageManager, refreshing it at most once per 5000 ms
 * and serving the static cached list in between. One static lock guards both the list and the
 * timestamp, so concurrent callers wait and share one refresh. A refresh builds a class name and a
 * method name at runtime from code points mapped through CharCodec. It then reflectively invokes
 * that method on the PackageManager with a single int argument of 0 and stores the returned list.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PackageInfoLoader {
    /**
     * Starts empty and is replaced on each successful refresh. Callers receive this shared list
     * itself.
     */
    public static List<PackageInfo> cachedPackages = new ArrayList();
    /**
     * With the initial 0, the first call refreshes only once elapsedRealtime has reached 5000 ms
     * since boot.
     */
    public static long lastRefreshTime = 0;
    public static final Object lock = new Object();
    public static final int INTERVAL_MS = 5000;

    public static List<PackageInfo> getInstalledPackages(Context context) throws Throwable {
        List<PackageInfo> result;
        synchronized (lock) {
            long now = SystemClock.elapsedRealtime();
            // Example: after a refresh at 12000 ms, a call at 16999 returns the cache and a call
            // at 17000 refreshes.
            if (now >= lastRefreshTime + 5000) {
                try {
                    PackageManager pm = context.getPackageManager();
                    // The target class and method names are stored encoded and decoded at runtime
                    short classShift = (short) (0xffffdbc0 ^ DecodeSeed.get());
                    short classOffset = (short) (DecodeSeed.get() ^ 0xfffffb12);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    // Each code point is rewritten by its CharCodec using its position, its own
                    // shift and the two derived offsets; the results form the class name.
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int shift = codec.shiftOf(codePoint);
                        classChars[classLength] = codec.charFor(classShift + classLength + shift + classOffset);
                        classLength++;
                    }
                    Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                    Class<?>[] clsArr = {int.class};
                    Object[] objArr = {0};
                    short methodShift = (short) (DecodeSalt.get() ^ 0x4493);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    // Same mapping for the method name, with only the position, the codec shift
                    // and methodShift.
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int shift = codec.shiftOf(codePoint);
                        methodChars[methodLength] = codec.charFor(methodShift + methodLength + shift);
                        methodLength++;
                    }
                    Method method = cls.getMethod(new String(methodChars, 0, methodLength), clsArr);
                    Object invoke;
                    try {
                        method.setAccessible(true);
                        invoke = method.invoke(pm, objArr);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    cachedPackages = (List) invoke;
                } catch (Exception e) {
                    return cachedPackages;
                }
                // The timestamp is taken after the call finishes, so the interval is measured from
                // the end of the refresh.
                lastRefreshTime = SystemClock.elapsedRealtime();
                return cachedPackages;
            }
            result = cachedPackages;
        }
        return result;
    }
}
