package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class StringUtil2 {
    public static void xorInto(byte[] first, int firstStart, byte[] second, int secondStart, int length) {
        for (int i = 0; i < length; ++i) {
            int i1 = (first[firstStart + i] & second[secondStart + i]);
            int i2 = (first[firstStart + i] | second[secondStart + i]);

            first[firstStart + i] =
                    (byte) (i1 ^ i2);
        }
    }

    public static boolean hasMagicAt(RandomAccessFile randomAccessFile, long pos)
            throws IOException {
        long default1 = 0x6469a87f86ccee5dL;
        long sz = FieldSource.currentLong();
        long checkpoint = pos - (default1 ^ sz);
        if (checkpoint < 0) {
            return false;
        }
        randomAccessFile.seek(checkpoint);
        int value = randomAccessFile.readInt();
        return value
                == ((0x6e473be4 ^ 0x7bfd12da) ^ 0x45f12f39);
    }

    public static String decodeString(String value, short key) {
        int[] buffer = new int[value.length()];
        int count = 0;
        CharCursor cursor = new CharCursor(value);
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            ProgressMode mode = ProgressMode.of(cp);
            int duration = mode.getDuration(cp);

            int kne = duration + (key ^ count);
            buffer[count++] = mode.getOffset(kne);
        }
        return new String(buffer, 0, count);
    }

    public static void initFromHash(String hash) {
        if (hash != null) {
            if (hash.hashCode() ==
                    "".hashCode()) {
                String base =
                        CalendarState.currentLabel;
                int x1 = RandomBlockGenerator.nextSeedInt();
                int x2 = 0x4782dce8 ^ 0xf717d736;
                int x3 = x2 ^
                        x1;
                x1 = RandomBlockGenerator.nextSeedInt();
                short key = (short) (x3 ^ x1);
                int[] cps = new int["".length()];
                int pos = 0;
                CharCursor cursor = new CharCursor("");
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    ProgressMode mode = ProgressMode.of(cp);
                    int x = mode.getDuration(cp);
                    short y = StringDecoder4.KEY_TABLE[pos % StringDecoder4.KEY_TABLE.length];
                    int i2 = (key + pos);
                    int decoded = (x - (y ^ i2));

                    cps[pos++] = mode.getOffset(decoded);
                }

                base.concat(new String(cps, 0, pos));
                FloatState.hash =
                 base.hashCode();
            }
        }
    }

    public static int combineBytes(byte[] data) {
        byte[] bytesUpper = ArrayHolder.getBytes();
        int index = RandomSource3.nextInt();
        int mask = (bytesUpper[index ^ 0xd4d11e2f] &
                0xff);
        byte x = data[0];
        byte y = data[1];

        int result = x ^ y;
        result ^= data[2];
        result ^= data[RandomSource3.nextInt() ^ 0xd4d11eb6];
        result ^= data[4];
        return
        result &
                mask;
    }

    public static String decodeStringWithKeys(String encoded, short seed, short shift) {
        int[] buffer = new int[encoded.length()];
        int offset = 0;
        CharCursor cursor = new CharCursor(encoded);
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            ProgressMode mode = ProgressMode.of(cp);
            buffer[offset] = mode.getOffset((int) (mode.getDuration(cp)
                                    - (0 + ((seed & offset) + (seed
                                    | offset)))
                    - shift
            ));
            int bitOr = (1 | offset);
            int and = (1 & offset);

            offset = and + bitOr;
        }
        return new String(buffer, 0, offset);
    }

    public static void xorWithKey(byte[] target, byte[] secondary, String key) {
        int keyValue = key.hashCode();
        byte[] keyBytes = AppUtils.intToBytes(keyValue);
        for (int i = 0; i < target.length; i++) {
            int t = target[i];
            int s = keyBytes[i % 4];
            target[i] = (byte) (t ^ s);
        }
        for (int i =
             0; i < secondary.length; i++) {
            byte s = secondary[i];
            secondary[i] = (byte) (s ^ keyBytes[i % 4]);
        }
    }

    public static byte[] intsToBytes(int[] values) {
        byte[] bytes = new byte[values.length * 4];
        ByteBuffer src1b = ByteBuffer.wrap(bytes);
        for (int i = 0, limit =
             values.length; i < limit; i++
                ) {
            int value = values[i];
            src1b.putInt(value);
        }
        return src1b.array();
    }

    public static boolean isNonNullEmpty(String value) {
        return value != null && value.isEmpty();
    }

    public static Object loadReflectedInstance() {
        int classKey = RandomSource3.nextInt();
        String className =
                StringDecoder.decodeWithKeys("", (short) (0x5e82 ^ classKey), (short) (RandomSource3.nextInt() ^ 0x3151));
        int fieldKey = DataStore2.nextValue() ^ 0xb077d540;
        int value = KeyStore2.getCachedInt();
        String fieldName =
                CertificateLoader.decryptString("", (short) (fieldKey ^ value), (short) (KeyStore2.getCachedInt() ^ 0x79c0));
        Object result = null;
        try {
            Class<?> loadedClass = Class.forName(className);
            Field staticField;
            if (0 != 0) {
                staticField = loadedClass.getField(fieldName);
            } else {
                staticField = loadedClass.getDeclaredField(fieldName);
            }
            staticField.setAccessible(true);
            result = staticField.get(null);
        } catch (Throwable throwable) {
        }
        return result;
    }

    public static X509Certificate[] readCertificates(ByteBuffer inputBuffer,
                                              CertificateFactory certFactory,
                                              CertificateFormat format)
            throws IOException {
        ByteBuffer in = BufferUtils.slice(inputBuffer);
        if (format
                == CertificateFormat.FORMAT_JAR) {
            inputBuffer.getInt();
            inputBuffer.getInt();
        }
        BufferUtils.slice(inputBuffer);
        BufferUtils.slice(in);
        ByteBuffer certBlob = BufferUtils.slice(in);
        List<EncodedCertificate> certs = new ArrayList<>();
        int i = 0;
        while (certBlob.hasRemaining()) {
            i++;
            byte[] bytes =
                    CertificateLoader.readLengthPrefixedBytes(certBlob);
            try {
                X509Certificate cert =
                        (X509Certificate)
                                certFactory.generateCertificate(
                                        new ByteArrayInputStream(bytes));
                certs.add(new EncodedCertificate(cert, bytes));
            } catch (CertificateException e) {
                int mask = 0x34dbe822 ^ 0x73fb3c29 ^ 0xb8df506b;
                throw new SecurityException(
                        StringDecoder4.decodeForward("",
                                (short) (SeedProvider.nextSeed() ^ mask)) + i,
                        e);
            }
        }
        return certs.toArray(new X509Certificate[certs.size()]);
    }
}
