/*
 * Checks at run time how the app is signed and which packages share the calling uid.
 * isSignatureValid builds a class name, a method name and a digest algorithm name by decoding
 * masked text with keys from the RandomSource and SlotStore helpers. It calls that method by
 * reflection on the PackageManager, hashes each signing certificate and compares the Base64 digest
 * with expected values. hasSuspiciousPackage fetches the package names for the calling uid the
 * same way and looks for one decoded name. Both methods turn every failure into an undeclared
 * rethrow through sneakyThrow; the shared logger records the case where no signatures are found.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Build;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

public abstract class DeviceIntegrityChecker {
    public static final ErrorLogger logger = new ErrorLogger("");

    /**
     * Returns true as soon as one certificate matches. Returns false when the lookup throws
     * NameNotFoundException, when no certificate matches, or when the signatures are null or
     * empty.
     */
    public static boolean isSignatureValid(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Both keys are RandomSource2 values XORed with fixed constants, so changing either
            // side changes the decoded name.
            String packageName = MaskedText.decode("", (short) (RandomSource2.nextInt() ^ 0xfffff9a4),
                    (short) (RandomSource2.nextInt() ^ 0xffffbce3));
            short classKey = (short) (SlotStore.hashKey() ^ 0xfc4);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int i = 0;
            // Rebuilds the string one char at a time: CharCodec turns each char into a code, the
            // key plus the position is added, and getOffset maps the sum back to a char. i counts
            // the chars written, so new String copies only the filled slots.
            while (classCursor.hasNext()) {
                int nextChar = classCursor.nextChar();
                CharCodec codec = CharCodec.valueOf(nextChar);
                classChars[i] = codec.getOffset(classKey + i + codec.codeOf(nextChar));
                i++;
            }
            String className = new String(classChars, 0, i);
            // The looked-up method must take the decoded parameter class and an int, in that
            // order, matching the two entries of arguments.
            Class managerClass = Class.forName(className);
            Class[] parameterTypes = new Class[2];
            String parameterClassName = ShiftedText.decode("", (short) (RandomSource3.nextInt() ^ 0x5183),
                    (short) (RandomSource3.nextInt() ^ 0x6fbf));
            parameterTypes[0] = Class.forName(parameterClassName);
            parameterTypes[1] = int.class;
            Object[] arguments = new Object[]{packageName, 64};
            short methodKey = (short) (SlotStore.hashKey() ^ 0x3a86);
            short methodStep = (short) (SlotStore.hashKey() ^ 0x3346);
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int i1 = 0;
            while (methodCursor.hasNext()) {
                int nextChar = methodCursor.nextChar();
                CharCodec codec = CharCodec.valueOf(nextChar);
                int code = codec.codeOf(nextChar);
                short[] keyTable = StringDecoder.keyTable;
                // Since ^ binds looser than +, each char uses keyTable[i1 % length] ^ (2 *
                // methodKey + i1 * methodStep), then adds the char's code. At i1 = 0 that is
                // keyTable[0] ^ (2 * methodKey).
                methodChars[i1] = codec.getOffset((keyTable[i1 % keyTable.length] ^ methodKey + methodKey + i1 * methodStep) + code);
                i1++;
            }
            String methodName = new String(methodChars, 0, i1);
            Signature[] signatures;
            try {
                Method method = managerClass.getMethod(methodName, parameterTypes);
                Object packageInfo;
                try {
                    method.setAccessible(true);
                    packageInfo = method.invoke(packageManager, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The cast assumes the reflected call returns a PackageInfo.
                signatures = ((PackageInfo) packageInfo).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
            if (signatures != null && signatures.length != 0) {
                int length = signatures.length;
                for (int i2 = 0; i2 < length; i2++) {
                    byte[] byteArray = signatures[i2].toByteArray();
                    short algorithmKey = (short) (RandomSource2.nextInt() ^ 0xad7);
                    int[] algorithmChars = new int["".length()];
                    CharCursor algorithmCursor = new CharCursor("");
                    int i3 = 0;
                    while (algorithmCursor.hasNext()) {
                        int nextChar = algorithmCursor.nextChar();
                        CharCodec codec = CharCodec.valueOf(nextChar);
                        // Each algorithm char is its code minus (algorithmKey XOR position).
                        algorithmChars[i3] = codec.getOffset(codec.codeOf(nextChar) - (algorithmKey ^ i3));
                        i3++;
                    }
                    String algorithm = new String(algorithmChars, 0, i3);
                    String digest = "";
                    try {
                        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                        messageDigest.update(byteArray);
                        // Both expected values below are compared against this Base64 text,
                        // encoded with flags 11.
                        digest = Base64.encodeToString(messageDigest.digest(), 11);
                    } catch (NoSuchAlgorithmException e) {
                        // The digest stays empty and matches nothing
                    }
                    // Compares the signature's digest against the expected values
                    if (MixedText.decode("",
                            (short) (RandomSource2.nextInt() ^ 0x1f69), (short) (RandomSource2.nextInt() ^ 0x3bd8)).equals(digest)
                            || (Build.TAGS.contains(StringDecoder.unmask("",
                            (short) (KeyStore2.getCachedInt() ^ 0xffffea35)))
                            || Build.TAGS.contains(PairedKeyText.decode("",
                            (short) (FieldSource.nextInt() ^ 0xffffc572), (short) (FieldSource.nextInt() ^ 0xffffd0c5))))
                            && KeyedText.decode("",
                            (short) (RandomSource3.nextInt() ^ 0x5a00)).equals(digest)) {
                        // Reached when the digest equals the first expected value, or when it
                        // equals the second value while Build.TAGS contains either of two markers.
                        // One matching certificate is enough.
                        return true;
                    }
                }
                // Every certificate was checked and none matched.
                return false;
            }
            // Reached only when signatures is null or empty; the message is logged at level 5 with
            // no arguments.
            Object[] objArr = new Object[0];
            logger.log(5,
                    StringDecoder.decode("",
                    (short) (RandomSource2.nextInt() ^ 0x2ce7)), objArr);
            return false;
        } catch (Throwable thrown) {
            // Reflection errors, decoding errors and unwrapped target exceptions all leave the
            // method unchecked. The throw statement is only there to satisfy the compiler, since
            // sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when the package names tied to Binder.getCallingUid include the decoded name.
     * Outside a binder call that uid is the app's own. A null list gives false.
     */
    public static boolean hasSuspiciousPackage(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            int callingUid = Binder.getCallingUid();
            Class<?> cls = Class.forName(StringCheck.decodeString("",
                    (short) (RandomSource3.nextInt() ^ 0x4b90), (short) (RandomSource3.nextInt() ^ 0x694b)));
            Class[] clsArr = {int.class};
            Object[] objArr = {callingUid};
            Method method = cls.getMethod(StringDecoder.unscramble("",
                    (short) (FieldSource.nextInt() ^ 0xffffcf24)), clsArr);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(packageManager, objArr);
            } catch (InvocationTargetException e) {
                // Unwraps the target's exception so the caller sees the original failure.
                throw e.getCause();
            }
            String[] packages = (String[]) result;
            if (packages != null) {
                List list = Arrays.asList(packages);
                // Each name char is its code plus 2 * nameKey plus its position.
                short nameKey = (short) (FieldSource.nextInt() ^ 0xffffbe75);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec codec = CharCodec.valueOf(nextChar);
                    iArr[i] = codec.getOffset(nameKey + nameKey + i + codec.codeOf(nextChar));
                    i++;
                }
                if (list.contains(new String(iArr, 0, i))) {
                    return true;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The call site infers T as RuntimeException, so checked throwables need no throws clause.
        // The cast is erased at run time, so the original object is thrown.
        throw (T) thrown;
    }
}
