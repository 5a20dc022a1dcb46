package app.ui;

import android.content.pm.PackageInfo;
import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class AppSecurityUtils {
    public static Pair findSignatureBlock(RandomAccessFile randomAccessFile) throws IOException {
        if (randomAccessFile.length() < 22) {
            return null;
        }
        Pair pair = StringDecoder.scanFromOffset(randomAccessFile, 0);
        if (pair != null) {
            return pair;
        }
        Pair fallbackPair = StringDecoder.scanFromOffset(randomAccessFile, 65535);
        if (fallbackPair != null) {
            return fallbackPair;
        }
        return null;
    }

    public static void applyRotation(float f) {
        float value = FloatState.value;
        if (Math.cos(value) < -1.0d && Math.min(FloatState.value, FloatState.value) == 0.0f) {
            long key = KeySource.longKey();
            Counter2.count = new Float(Math.cos(value) * Double.longBitsToDouble(key ^ 0xccbf42d8b0955069L)).intValue();
            ProgressState.wrapNegative(value);
        }
    }

    // Adds up bytes taken from fixed and computed offsets of the stored array, each shifted into place.
    public static long computeChecksum() {
        byte[] bytes = ArrayHolder.getBytes();
        int checksum = ((bytes[114] & 0xFF) << 24) + ((bytes[116] & 0xFF) << 16)
                + ((int) (bytes[118] & (SlotStore.hashKeyLong() ^ 0x14c730e72d7f51c2L)) << 8);
        checksum += (int) (bytes[OffsetSource.next() ^ 0x86ccee31] & (MaskSource.next() ^ 0xf31be7e6d4d11e4aL));
        checksum += (int) (bytes[KeySource.intKey() ^ 0xb0955013] & (SlotStore.hashKeyLong() ^ 0x14c730e72d7f51c2L)) << 24;
        checksum += (int) (bytes[OffsetSource.next() ^ 0x86ccee35] & (SlotStore.hashKeyLong() ^ 0x14c730e72d7f51c2L)) << 16;
        checksum += (bytes[RandomSeeds.nextSeedInt() ^ 0xb077a2e5] & 0xFF) << 8;
        checksum += bytes[128] & 0xFF;
        return checksum;
    }

    public static boolean hasRequestedPermissions(PackageInfo packageInfo, List list) {
        String[] permissions;
        if (packageInfo == null || (permissions = packageInfo.requestedPermissions) == null) {
            return false;
        }
        return Arrays.asList(permissions).containsAll(list);
    }

    public static void invokeHiddenMethod() throws Throwable {
        int seedMask = RandomSeeds.nextSeedInt() ^ 0xb0778ab5;
        int offsetMask = 0x142a;
        short shift = (short) (SlotStore.hashKey() ^ seedMask);
        short offset = (short) (SlotStore.hashKey() ^ offsetMask);
        String encoded = "9<\u0003\u06c2\u0185";
        int[] codes = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int length = 0;
        // Decodes the class name one character at a time.
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.forChar(current);
            int code = codec.toCode(current);
            codes[length] = codec.fromCode(shift + length + code + offset);
            length++;
        }
        Class<?> hiddenClass = Class.forName(new String(codes, 0, length));
        Method declaredMethod = hiddenClass.getDeclaredMethod(KeyTable.decodeForward("\u20ad\u2282\u0625",
                (short) (RandomSource2.nextInt() ^ 0xffffbf39)), new Class[0]);
        try {
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
