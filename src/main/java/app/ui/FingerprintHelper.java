package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FingerprintHelper {
    public final Context context;

    public FingerprintHelper(Context context) {
        this.context = context;
    }

    public static FingerprintManager getFingerprintManager(Context context) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt == 23) {
                return context.getSystemService(FingerprintManager.class);
            }
            if (sdkInt > 23) {
                PackageManager packageManager = context.getPackageManager();
                // The argument, class and method of the reflective check below are decoded at runtime.
                short argumentKey = (short) (DecodeKeyFour.hashKey() ^ 0x5703);
                short argumentOffset = (short) (DecodeKeyFour.hashKey() ^ 0x3a90);
                int[] argumentCodePoints = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int argumentLength = 0;
                while (charCursor.hasMore()) {
                    int codePoint = charCursor.nextChar();
                    CharCodec codec = CharCodec.of(codePoint);
                    argumentCodePoints[argumentLength] = codec.getOffset(argumentKey + argumentLength + codec.getDuration(codePoint) - argumentOffset);
                    argumentLength++;
                }
                String argument = new String(argumentCodePoints, 0, argumentLength);
                short classKey = (short) (DecodeKeyThree.nextInt() ^ 0x1ae8);
                int[] classNameCodePoints = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int classNameLength = 0;
                while (charCursor2.hasMore()) {
                    int codePoint = charCursor2.nextChar();
                    CharCodec codec = CharCodec.of(codePoint);
                    int duration = codec.getDuration(codePoint);
                    short[] keyTable = KeyTable.KEY_TABLE;
                    classNameCodePoints[classNameLength] = codec.getOffset((keyTable[classNameLength % keyTable.length] ^ classKey + classKey + classNameLength) + duration);
                    classNameLength++;
                }
                Class<?> cls = Class.forName(new String(classNameCodePoints, 0, classNameLength));
                Class[] parameterTypes = {Class.forName(DecodeKeyOne.xorString("", (short) (DecodeKeyTwo.nextValue() ^ 0xffffa2c5)))};
                Object[] arguments = {argument};
                short methodKey = (short) (DecodeKeyThree.nextInt() ^ 0x49da);
                short methodOffset = (short) (DecodeKeyThree.nextInt() ^ 0x12bf);
                int[] methodNameCodePoints = new int["".length()];
                CharCursor charCursor3 = new CharCursor("");
                int methodNameLength = 0;
                while (charCursor3.hasMore()) {
                    int codePoint = charCursor3.nextChar();
                    CharCodec codec = CharCodec.of(codePoint);
                    methodNameCodePoints[methodNameLength] = codec.getOffset(codec.getDuration(codePoint) - (methodKey + methodNameLength) + methodOffset);
                    methodNameLength++;
                }
                Method method = cls.getMethod(new String(methodNameCodePoints, 0, methodNameLength), parameterTypes);
                Object obj;
                try {
                    method.setAccessible(true);
                    obj = method.invoke(packageManager, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((Boolean) obj) {
                    return context.getSystemService(FingerprintManager.class);
                }
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
