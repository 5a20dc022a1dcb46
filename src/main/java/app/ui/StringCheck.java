/*
 * Gathers static helpers that lean on reflection and on texts decoded at runtime. decode turns an
 * encoded string into text by shifting each code point by a key that changes with position. The
 * other helpers use decoded names to load classes and call methods reflectively: one writes an
 * input stream as a single zip entry, and another runs a static no-argument method. The rest
 * verify a decoded text with an XOR check, locate a ZIP end-of-central-directory record in a
 * little-endian buffer, and delete the plain files in a directory.
 */
package app.ui;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StringCheck {
    /**
     * Decodes a text and then checks two things: that its first character equals a computed
     * constant, and that all its characters XOR to zero. The result is true only when both checks
     * pass.
     */
    public static boolean verifyChecksum(String value) {
        int seed = RandomSource3.nextInt();
        int key = 0x124579ad ^ 0xc6945b37;
        int mix = ~1801952453 & 0x1649f981 | ~373946753 & 0x6b679cc5;
        int stepKey = (mix | 0x7d2e225f) & (~mix | ~2100175455);
        short base = (short) (SlotStore.hashKey() ^ (~key & seed | ~seed & key));
        int hash = SlotStore.hashKey();
        short step = (short) (~stepKey & hash | ~hash & stepKey);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ProgressMode mode = ProgressMode.of(c);
            int offset = mode.getDuration(c);
            // Each code point's value is shifted by (index × step) XOR base, added here through
            // the carry loop. With base 7 and step 3, index 2 adds 6 XOR 7 = 1.
            int sum = count * step ^ base;
            // addition by carry propagation
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codePoints[count] = mode.getOffset(sum);
            count++;
        }
        String decoded = new String(codePoints, 0, count);
        // The first-character test runs before the XOR pass, so a wrong lead character returns
        // false without scanning the rest.
        char first = decoded.charAt(0);
        int expected = ~1789981199 & 0x5aab6911 | ~1521182993 & 0x6ab0f20f;
        if (first != ((expected | 0x301b9b15) & (~expected | ~807115541))) {
            return false;
        }
        char[] chars = decoded.toCharArray();
        int n = 0;
        // A running XOR of every character. It comes back to zero only when each bit is set in an
        // even number of characters.
        for (int i = 0, length = chars.length; i < length; i = (i & 1) + (i | 1)) {
            n = (n ^ chars[i]);
        }
        return n == 0;
    }

    public static void writeZipEntry(InputStream inputStream, File file) throws Throwable {
        long nowMs = System.currentTimeMillis();
        long divisorKey = ~9095576035249835883L & 0x60ac370a822913a7L | ~6966003241908245415L & 0x7e39fa36b09f4f6bL;
        // Time is wall-clock milliseconds divided by a divisor computed at runtime. This is the
        // long passed later to the entry's reflected method.
        long time = nowMs / (~2203893251100270372L & divisorKey | ~divisorKey & 0x1e95cd3c32b65f24L);
        ZipOutputStream zos;
        try {
            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
        } catch (Throwable e) {
            StringEncoder.closeStream(inputStream);
            throw e;
        }

        // entry name, decoded at runtime
        short nameKey = (short) (SlotStore.hashKey() ^ (0x85f2471 ^ 0x85f1142));
        int[] nameCodePoints = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int c = nameCursor.nextChar();
            ProgressMode mode = ProgressMode.of(c);
            int offset = mode.getDuration(c);
            int shift = nameKey;
            int carry = nameLength;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // The name shift is nameKey plus the position, subtracted from each value. Key 10 at
            // position 2 subtracts 12.
            nameCodePoints[nameLength] = mode.getOffset(offset - shift);
            int increment = 1;
            while (increment != 0) {
                int partial = nameLength ^ increment;
                increment = (nameLength & increment) << 1;
                nameLength = partial;
            }
        }
        String entryName = new String(nameCodePoints, 0, nameLength);

        int classKey = (0x7f8c7570 | 0xe7f3fa8) & (~2139911536 | ~243220392) ^ 0x71f35d6a;
        int stepMix = (0x1c7c830 | 0x4da8475a) & (~29870128 | ~1302873946);
        int stepKey = (stepMix | 0x4c6fec7a) & (~stepMix | ~1282403450);
        int classSeed = RandomSource3.nextInt();
        int stepSeed = RandomSource3.nextInt();
        // The entry class name comes from decode with a base and step mixed from random seeds.
        // Class.forName fails if these do not produce a loadable name.
        String entryClassName = decode("", (short) ((classSeed | classKey) & (~classSeed | ~classKey)),
                (short) ((stepSeed | stepKey) & (~stepSeed | ~stepKey)));
        Throwable failure;
        attempt: {
            Class<?> entryClass;
            Class<?>[] paramTypes;
            try {
                entryClass = Class.forName(entryClassName);
                paramTypes = new Class<?>[1];
            } catch (Throwable e) {
                failure = e;
                break attempt;
            }
            int typeKey = ~1855368418 & 0x6e96c41b | ~1855374363 & 0x6e96ace2;
            int typeSeed = KeySource.next();
            String paramTypeName = TextDecoder.decodeParamType("", (short) (~typeKey & typeSeed | ~typeSeed & typeKey));
            ZipEntry entry;
            try {
                paramTypes[0] = Class.forName(paramTypeName);
                // The entry is built through a one-argument constructor that receives the decoded
                // entry name. The result must be a ZipEntry, or the cast below fails into the
                // failure path.
                Object[] entryArgs = {entryName};
                Constructor<?> constructor = entryClass.getConstructor(paramTypes);
                Object created;
                try {
                    constructor.setAccessible(true);
                    created = constructor.newInstance(entryArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                entry = (ZipEntry) created;
            } catch (Throwable e) {
                failure = e;
                break attempt;
            }

            short ownerKey = (short) (MaskSource.next() ^ (0x36a1a670 ^ 0xc95e14ad));
            int[] ownerCodePoints = new int["".length()];
            CharCursor ownerCursor = new CharCursor("");
            int ownerLength = 0;
            while (ownerCursor.hasNext()) {
                int c = ownerCursor.nextChar();
                ProgressMode mode = ProgressMode.of(c);
                int offset = mode.getDuration(c);
                int doubled = ownerKey;
                int carry = ownerKey;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // This is twice ownerKey plus the position. It is added to each value here, unlike
                // decode, which subtracts its key.
                int shift = doubled + ownerLength;
                ownerCodePoints[ownerLength] = mode.getOffset((shift & offset) + (shift | offset));
                ownerLength = (ownerLength & 1) + (ownerLength | 1);
            }
            String methodOwnerName = new String(ownerCodePoints, 0, ownerLength);

            Class<?> methodOwner;
            Class<?>[] timeTypes;
            Object[] timeArgs;
            try {
                methodOwner = Class.forName(methodOwnerName);
                // The reflected method must take one primitive long. The boxed time is unboxed
                // when it is invoked on the entry.
                timeTypes = new Class<?>[]{long.class};
                timeArgs = new Object[]{time};
            } catch (Throwable e) {
                failure = e;
                break attempt;
            }
            int methodMix = 0x689de5fa ^ 0x56ba6d2c;
            int methodKey = (methodMix | 0x3e27f95d) & (~methodMix | ~1042807133);
            int methodSeed = SlotStore.hashKey();
            String methodName = NameDecoder.decode("", (short) (~methodKey & methodSeed | ~methodSeed & methodKey));
            try {
                Method method = methodOwner.getMethod(methodName, timeTypes);
                try {
                    method.setAccessible(true);
                    // InvocationTargetException is unwrapped here and in the constructor call, so
                    // callers see the real exception.
                    method.invoke(entry, timeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                zos.putNextEntry(entry);
                int sizeMix = 0x27085366 ^ 0x4db39427;
                byte[] buffer = new byte[~1790674753 & sizeMix | ~sizeMix & 0x6abb8741];
                // Data is copied in chunks of a buffer sized at runtime until read returns the
                // computed end marker. Only the bytes read in each pass are written.
                int bytesRead = inputStream.read(buffer);
                while (true) {
                    int endMix = (0x2369f3db | 0x7f55e79b) & (~594146267 | ~2136336283);
                    if (bytesRead == (~-1547441217 & endMix | ~endMix & 0xa3c3ebbf)) {
                        break;
                    }
                    zos.write(buffer, 0, bytesRead);
                    bytesRead = inputStream.read(buffer);
                }
                zos.closeEntry();
            } catch (Throwable e) {
                failure = e;
                break attempt;
            }
            try {
                zos.close();
            } catch (Throwable e) {
                StringEncoder.closeStream(inputStream);
                throw e;
            }
            StringEncoder.closeStream(inputStream);
            return;
        }
        // on failure: close the archive, close the input, rethrow
        Throwable error;
        // The archive is closed first and then the original failure is thrown. If close itself
        // throws, that exception replaces the original one. Either way the input stream is closed
        // before the rethrow.
        try {
            zos.close();
            throw failure;
        } catch (Throwable e) {
            error = e;
        }
        StringEncoder.closeStream(inputStream);
        throw error;
    }

    /**
     * Loads a class by a decoded name and invokes one of its declared methods, found by a decoded
     * name, with no arguments and a null receiver, so the method must be static. setAccessible
     * lets a private method be called.
     */
    public static void invokeStaticInit() throws Throwable {
        int hash = SlotStore.hashKey();
        int classKey = ~763300923 & hash | ~hash & 0x2d7f0c3b;
        int classSeed = RandomBlockGenerator.nextSeedInt();
        Class<?> clazz = Class.forName(TextDecoder.decodeClassName("", (short) ((classSeed | classKey) & (~classSeed | ~classKey))));
        Class<?>[] paramTypes = new Class<?>[0];
        Object[] args = new Object[0];
        int stepKey = (0x67852de9 | 0x67855273) & (~1736781289 | ~1736790643);
        short base = (short) (KeySource.next() ^ ((0x36855c2d | 0x49f306ae) & (~914709549 | ~1240663726) ^ 0x7f760045));
        int stepSeed = KeySource.next();
        Method method = clazz.getDeclaredMethod(decode("", base, (short) (~stepKey & stepSeed | ~stepSeed & stepKey)), paramTypes);
        try {
            method.setAccessible(true);
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Searches backward from the end of the buffer for a ZIP end-of-central-directory record. The
     * record is at least 22 bytes long, and its two-byte comment length sits at offset 20. The
     * method returns the record's start position, or a computed not-found value when the buffer is
     * too small or nothing fits.
     */
    public static int findEndOfCentralDirectory(ByteBuffer buffer) {
        AppUtils.requireLittleEndian(buffer);
        int limit = buffer.capacity();
        int notFoundMix = (0x13396893 | 0x2f234881) & (~322529427 | ~790841473);
        int notFound = ~-1008345107 & notFoundMix | ~notFoundMix & 0xc3e5dfed;
        int hashKey = SlotStore.hashKey();
        if (limit < (~763318571 & hashKey | ~hashKey & 0x2d7f512b)) {
            return notFound;
        }
        // The carry loop adds -22, so start is capacity minus 22, the last position where a record
        // without a comment could begin.
        int inc1 = -22;
        int start = limit;
        while (inc1 != 0) {
            int xor = start ^ inc1;
            inc1 = (start & inc1) << 1;
            start = xor;
        }
        int commentMix = ~321627991 & 0x3f487d29 | ~1061715241 & 0x132ba757;
        int maxSearch = Math.min(start, (commentMix | 0x2c632581) & (~commentMix | ~744695169));
        // The sum (a & m) + (a | m) equals a + m, and m is -22 here, so base is also capacity
        // minus 22. Bounding maxSearch by start keeps pos from going below zero.
        int base = (limit & ~0x15) + (limit | 0xFFFFFFEA);
        // miss is the assumed comment length. With capacity 100, base is 78: miss 0 tests position
        // 78, and miss 5 tests position 73, whose length field at 93 must read 5 for a match.
        for (int miss = 0; miss <= maxSearch; miss++) {
            int pos = base - miss;
            int sig = buffer.getInt(pos);
            int rnd = RandomSource3.nextInt();
            int sigMix = (0x4fd6883a | 0x9d02dddf) & (~1339459642 | ~-1660756513);
            // signature matches and the stored comment length fits the distance to the end
            if (sig == (~sigMix & rnd | ~rnd & sigMix) && ByteBufferUtil.getUnsignedShort(buffer, 20 + pos) == miss) {
                return pos;
            }
        }
        return notFound;
    }

    /**
     * Rebuilds text from an encoded string. Each code point's value has (index × step) XOR base
     * subtracted from it. With base 5 and step 2, index 1 subtracts 2 XOR 5 = 7, and index 0
     * subtracts 5. The count advances by one per character through the (a & 1) + (a | 1) identity.
     */
    public static String decode(String encoded, short base, short step) {
        int[] codePoints = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int count = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ProgressMode mode = ProgressMode.of(c);
            int offset = mode.getDuration(c);
            int scaled = count * step;
            codePoints[count] = mode.getOffset(offset - ((scaled | base) & (~scaled | ~base)));
            count = (count & 1) + (count | 1);
        }
        return new String(codePoints, 0, count);
    }

    /** A hidden text of the string-hiding code: handed back as it is (no decoding). */
    public static String decodeString(String text, short key, short step) {
        return text;
    }

    /**
     * Creates the parent folder and the folder itself if needed, then deletes only the plain files
     * directly inside it. Subdirectories and their contents are left in place.
     */
    public static void clearDirectory(File dir) throws IOException {
        StringEncoder.ensureExists(dir.getParentFile());
        StringEncoder.ensureExists(dir);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        int i = 0;
        int length = files.length;
        while (i < length) {
            File file = files[i];
            // The result of delete is ignored, so a file that cannot be removed is skipped
            // silently.
            if (file.isFile()) {
                file.delete();
            }
            i = (i & 1) + (i | 1);
        }
    }
}
