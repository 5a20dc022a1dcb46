/*
 * Returns the app's version code, which it looks up once through the package manager and then
 * caches per instance. The package-manager class, the parameter type and the method name are built
 * at run time from encoded strings. The method is then called by reflection with the package name
 * and flags 0. getVersionCode is synchronized, so concurrent first calls on the same instance do
 * the lookup only once.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * versionCodeを取得するためのクラス
 * */
public final class AppVersionProvider {
    public static final ErrorLogger logger = new ErrorLogger("");
    /**
     * The value -1 means "not loaded yet". It stays -1 after a NameNotFoundException, so the next
     * call tries the lookup again.
     */
    public int cachedVersionCode = -1;
    public final Context context;

    public AppVersionProvider(final Context context) {
        this.context = context;
    }

    public final synchronized int getVersionCode() {
        try {
            if (cachedVersionCode == -1) {
                try {
                    String packageName = context.getPackageName();
                    PackageManager packageManager = context.getPackageManager();
                    // packageManager上のメソッドを名前から取得して呼び出す
                    Class<?> managerClass = Class.forName(StringDecoder2.decodeString("",
                            (short) (RotationKey.value() ^ 0x391d), (short) (RotationKey.value() ^ 0x3383)));
                    Class[] parameterTypes = {Class.forName(StringDecoder.decodeShort("",
                            (short) (MaskKey.value() ^ 0xffff9530))), int.class};
                    Object[] arguments = {packageName, 0};
                    Method method = managerClass.getMethod(StringDecoder2.decodeStringSingleKey("",
                            (short) (OffsetKey.value() ^ 0xffffc50b)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // Unwrapping InvocationTargetException rethrows the invoked method's own
                        // exception. This lets a NameNotFoundException reach the catch below
                        // instead of the outer handler.
                        result = method.invoke(packageManager, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    cachedVersionCode = ((PackageInfo) result).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // Logs at level 6 and then falls through, so this call returns -1.
                    logger.log(6, ByteUtils.decodeStringWithKeys("",
                            (short) (ShiftKey.value() ^ 0x643b), (short) (ShiftKey.value() ^ 0x3af5)), new Object[0]);
                }
            }
            return cachedVersionCode;
        } catch (Throwable undeclared$) {
            // Any other throwable, including checked reflection exceptions, is rethrown unchanged
            // and without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape a method that declares none. The
     * method never returns normally; its RuntimeException return type only lets callers write
     * "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
