/*
 * Gathers the X509 certificates tied to a file path, plus a few small helpers for streams,
 * buffers, reflective field reads and a byte checksum. loadCertificates first reads certificate
 * chains through FileUtil.readHeaders on a RandomAccessFile. It then appends what
 * loadCertificatesFromJar finds by opening the same path as a ZipFile through reflection,
 * filtering entries by name, and parsing each match with a CertificateFactory. Class names, method
 * names, the file mode and the certificate type are all built at run time. Each is made from a
 * decoder call or a code-point loop, keyed by mixing constants with values from providers such as
 * PcgRandom, KeyStore2, RandomSource2, RandomBlockGenerator and SaltProvider. Those loops share
 * one shape: CharCursor yields code points, ProgressMode.of picks a mode per code point, and
 * getDuration and getOffset map each one around an index-dependent key.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CertificateLoader {

    public static int BUFFER_SIZE = 8192;
    public static int BLOCK_SIZE   = 16;
    public static int RETRY_COUNT  = 3;

    public static int FLAG_ONE = 1;
    public static int FLAG_TWO = 2;

    public static double SCALE    = 0.0;
    public static String EMPTY    = "";

    /**
     * Writes the shared static DelayedInvoker.counter, so every later reader of that field sees
     * this value.
     */
    public static void setTargetValue(int i) {
        DelayedInvoker.counter = i;
    }

    /**
     * Copies the whole stream into outFile, replacing any earlier content because FileOutputStream
     * opens in truncate mode. The output is closed by try-with-resources even if a read or write
     * fails. The input stream is left open for the caller, who owns it.
     */
    public static void copyStreamToFile(InputStream is, File outFile) throws IOException {
        if (!outFile.exists()) {
            outFile.createNewFile();
        }
        try (FileOutputStream out = new FileOutputStream(outFile)) {
            byte[] buf = new byte[8192];
            int len;
            // read may fill only part of the buffer, so only the first len bytes are written. The
            // loop ends when read reports end of stream with -1.
            while ((len = is.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Maps each code point at index i to getOffset(value1 + i + getDuration(cp) + value2) of the
     * mode chosen for that code point. For example, with value1 = 10 and value2 = 4, at index 2
     * with a duration of 100, the sum is 112 and getOffset(116) is appended. The shorts widen to
     * int before adding, so the sum cannot wrap at 16 bits. loadCertificatesFromJar uses this to
     * build its certificate type.
     */
    public static String decryptString(String encoded, short value1, short value2) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        CharCursor cursor = new CharCursor(encoded);
        while (cursor.hasMore()) {
            int cp = cursor.nextChar();
            // The mode is picked anew for every code point, so adjacent code points can be mapped
            // by different modes.
            ProgressMode method = ProgressMode.of(cp);
            int val = value1 + i + method.getDuration(cp);
            sb.appendCodePoint(method.getOffset(val + value2));
            i++;
        }
        return sb.toString();
    }

    /**
     * Does nothing unless s is non-null and its length equals Totals.count. In that case
     * NameDecoderLength.length receives the length of label, which is ConfigHolder2.label followed
     * by Defaults.defaultLabel.
     */
    public static void validateLength(String s) {
        if (s != null && s.length() == Totals.count) {
            String label = ConfigHolder2.label + Defaults.defaultLabel;
            int seed = PcgRandom.getSeedInt() ^ 0xf2127f23;
            int cached = KeyStore2.getCachedInt();
            // The cast keeps only the low 16 bits of seed XOR cached, so key is in -32768..32767.
            short key = (short) (seed ^ cached);

            StringBuilder sbInner = new StringBuilder();
            int j = 0;
            CharCursor cursor = new CharCursor("");
            while (cursor.hasMore()) {
                int cp = cursor.nextChar();
                ProgressMode method = ProgressMode.of(cp);
                int val = method.getDuration(cp);
                // The subtracted shift is three times the key plus the index. With key = 5 at
                // index 1, getDuration's result is reduced by 16 before getOffset.
                int shift = key + key + key + j;
                sbInner.appendCodePoint(method.getOffset(val - shift));
                j++;
            }
            label.concat(sbInner.toString());
            NameDecoderLength.length = label.length();
        }
    }

    /**
     * Reads a four-byte length in the buffer's current byte order, then exactly that many bytes,
     * advancing the position past both. For example, a length of 5 with 12 bytes left returns 5
     * bytes and moves the position 9 bytes in total. A length of 0 returns an empty array. Fewer
     * than four bytes makes getInt throw BufferUnderflowException before any check runs.
     */
    public static byte[] readLengthPrefixedBytes(ByteBuffer buf) throws IOException {
        int length = buf.getInt();
        // A negative length skips to the IOException at the end of the method. A length above the
        // remaining bytes throws an IOException that reports both numbers.
        if (length >= 0) {
            if (length <= buf.remaining()) {
                byte[] data = new byte[length];
                buf.get(data);
                return data;
            }
            StringBuilder sb = new StringBuilder();
            // & binds tighter than ^, so the mask expression is evaluated first and then XORed
            // with the seed. The cast keeps the low 16 bits.
            short v1 = (short) (RandomBlockGenerator.nextSeedInt() ^ (0xf5cf75e | 0xf5cf7a5) & (~257750878 | ~257750949));

            StringBuilder sbInner = new StringBuilder();
            int k = 0;
            CharCursor cursor = new CharCursor("");
            while (cursor.hasMore()) {
                int cp = cursor.nextChar();
                ProgressMode method = ProgressMode.of(cp);
                int val = method.getDuration(cp);
                sbInner.appendCodePoint(method.getOffset((v1 ^ k) + val));
                k++;
            }
            sb.append(sbInner.toString()).append(length);

            int mask1 = KeyStore2.getCachedInt() ^ (0x4d4ba265 | 0x8d1d7b75) & (~1296802405 | ~-1927447691);
            int base = ~1036451532 & 0x136804f1 | ~325584113 & 0x3dc6fecc;
            int mask2 = (base | 0xd15151e4) & (~base | ~-783199772);
            short v2 = (short) (RandomSource2.nextValue() ^ mask1);
            int seed = RandomSource2.nextValue();
            short v3 = (short) (seed ^ mask2);

            StringBuilder sb2 = new StringBuilder();
            int n = 0;
            CharCursor cursor2 = new CharCursor("");
            while (cursor2.hasMore()) {
                int cp2 = cursor2.nextChar();
                ProgressMode method = ProgressMode.of(cp2);
                int val = v2 + n + method.getDuration(cp2);
                sb2.appendCodePoint(method.getOffset(val - v3));
                n++;
            }
            // Only the length int has been consumed, so remaining still counts the bytes that
            // followed it.
            sb.append(sb2.toString()).append(buf.remaining());
            throw new IOException(sb.toString());
        }
        int seed1 = RandomBlockGenerator.nextSeedInt();
        int mask = 0x6904027b ^ 0xd99121f0;
        int key = seed1 ^ mask;
        int seed2 = PcgRandom.getSeedInt();
        throw new IOException(MessageDecoder.decodeMessage("", (short) (key ^ seed2)));
    }

    /**
     * Returns an empty raw List if the file cannot be opened reflectively. Once scanning starts,
     * certificates already collected are kept even when a later step fails, and the jar is closed
     * on both the normal path and the failure path.
     */
    public static List loadCertificatesFromJar(String filePath) {
        List certificates = new ArrayList<>();
        int zipMask = ~2103712896 & 0x7d640240 | ~2103706176 & 0x7d641c80;
        int zipSeed = PcgRandom.getSeedInt();
        String zipClassName = ReflectNameDecoder.decodeClassName("", (short) (zipMask ^ zipSeed));
        Class clZipFactory;
        Class[] ctorTypes;
        try {
            // Any Throwable here, such as a class that cannot be found, returns the empty list
            // before anything is opened.
            clZipFactory = Class.forName(zipClassName);
            ctorTypes = new Class[1];
        } catch (Throwable e) {
            return certificates;
        }

        int argMaskA = (0x3fbfa6aa | 0xc04056c7) & (~1069524650 | ~-1069525305);
        int argBase = 0x44f7c293 ^ 0x16c801ec;
        int argMaskB = ~-1379893844 & argBase | ~argBase & 0xadc07dac;
        short argKeyA = (short) (argMaskA ^ SaltProvider.getSalt());
        short argKeyB = (short) (argMaskB ^ SaltProvider.getSalt());
        StringBuilder argBuilder = new StringBuilder();
        CharCursor argCursor = new CharCursor("");
        int argIndex = 0;
        while (argCursor.hasMore()) {
            int cp = argCursor.nextChar();
            ProgressMode method = ProgressMode.of(cp);
            int val = method.getDuration(cp) - (argKeyA + argIndex);
            argBuilder.appendCodePoint(method.getOffset(val + argKeyB));
            argIndex++;
        }
        String argClassName = argBuilder.toString();

        ZipFile jarFile;
        try {
            // The constructor takes one argument whose type is loaded by name. It is called with
            // filePath, and its result must be a ZipFile.
            ctorTypes[0] = Class.forName(argClassName);
            Object[] ctorArgs = {filePath};
            Constructor ctor = clZipFactory.getConstructor(ctorTypes);
            Object result;
            try {
                ctor.setAccessible(true);
                result = ctor.newInstance(ctorArgs);
            } catch (InvocationTargetException e) {
                // The real cause is unwrapped from InvocationTargetException and rethrown, so the
                // outer catch treats constructor failures like lookup failures.
                throw e.getCause();
            }
            jarFile = (ZipFile) result;
        } catch (Throwable e) {
            return certificates;
        }

        int certBase = 0x5675a465 ^ 0xc86676;
        int certMask = ~-1455276314 & certBase | ~certBase & 0xa9423ee6;
        short key1 = (short) (RandomSource2.nextValue() ^ (0x136e3530 ^ 0xec91fc43));
        int certSeed = RandomSource2.nextValue();
        String certType = decryptString("", key1, (short) (certSeed ^ certMask));

        // first failure while reading; the jar is then closed with any close failure attached
        Throwable primary;
        // Leaving this block by break scan means a step failed with primary set, and control
        // continues at the failure close path. Normal exhaustion of the entries leaves by break
        // done and reaches the normal close path.
        scan: {
            CertificateFactory cf;
            try {
                // An unknown certificate type fails here and ends the scan before any entry is
                // read.
                cf = CertificateFactory.getInstance(certType);
            } catch (Throwable e) {
                primary = e;
                break scan;
            }
            int entriesClassMask = ~889703194 & 0x3507c11e | ~889700638 & 0x3507cb1a;
            int entriesClassSeed = KeyStore2.getCachedInt();
            String entriesClassName = KeyedDecoder.decodeClassName("", (short) (entriesClassMask ^ entriesClassSeed));
            Class clEntryFactory;
            Class[] noTypes;
            Object[] noArgs;
            try {
                clEntryFactory = Class.forName(entriesClassName);
                noTypes = new Class[0];
                noArgs = new Object[0];
            } catch (Throwable e) {
                primary = e;
                break scan;
            }
            int entriesBaseA = ~1486171174 & 0x4a38e02c | ~1245241388 & 0x58952c26;
            int entriesBaseB = (0x44fbbcd6 | 0xa7b85dd) & (~1157348566 | ~175867357);
            int entriesMask = ~1317022754 & entriesBaseB | ~entriesBaseB & 0x4e802c22;
            short entriesKeyA = (short) (KeyStore2.getCachedInt() ^ (~313367508 & entriesBaseA | ~entriesBaseA & 0x12ad9bd4));
            int entriesSeed = KeyStore2.getCachedInt();
            // The two keys give the name of a no-argument method. It is invoked on jarFile, and
            // its result must be an Enumeration of ZipEntry objects.
            String enumMethod = ReflectNameDecoder.decodeMethodName("", entriesKeyA, (short) (entriesMask ^ entriesSeed));
            Enumeration entries;
            try {
                Method method = clEntryFactory.getMethod(enumMethod, noTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(jarFile, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                entries = (Enumeration) result;
            } catch (Throwable e) {
                primary = e;
                break scan;
            }
            // Each pass handles one entry. continue moves to the next entry, and break done is
            // taken only when the enumeration has no more elements.
            while (true) {
                done: {
                    ZipEntry entry;
                    try {
                        if (!entries.hasMoreElements()) {
                            break done;
                        }
                        entry = (ZipEntry) entries.nextElement();
                    } catch (Throwable e) {
                        primary = e;
                        break scan;
                    }

                    // These keys are recomputed on every entry from fresh MaskProvider.getMask
                    // calls. If the provider's value changes between calls, the derived class name
                    // changes with it.
                    short entryKeyA = (short) (MaskProvider.getMask() ^ (0x545548a8 ^ 0x54550af4));
                    short entryKeyB = (short) (MaskProvider.getMask() ^ (0x1dbe9cfb | 0x1dbee17a) & (~499031291 | ~499048826));
                    StringBuilder entryBuilder = new StringBuilder();
                    CharCursor entryCursor = new CharCursor("");
                    int entryIndex = 0;
                    while (entryCursor.hasMore()) {
                        int cp = entryCursor.nextChar();
                        ProgressMode method = ProgressMode.of(cp);
                        int val = method.getDuration(cp);
                        short[] table = KeyedDecoder.keyTable;
                        // The index wraps modulo the table length, so the key table repeats for
                        // names longer than it. An empty table would make % throw
                        // ArithmeticException, which no catch here handles.
                        short tableKey = table[entryIndex % table.length];
                        int shift = entryKeyA + entryKeyA + entryIndex * entryKeyB;
                        entryBuilder.appendCodePoint(method.getOffset((tableKey ^ shift) + val));
                        entryIndex++;
                    }
                    String entryClassName = entryBuilder.toString();
                    Class clEntry;
                    Class[] nameTypes;
                    Object[] nameArgs;
                    try {
                        clEntry = Class.forName(entryClassName);
                        nameTypes = new Class[0];
                        nameArgs = new Object[0];
                    } catch (Throwable e) {
                        primary = e;
                        break scan;
                    }
                    int nameMask = (~2078836023 & 0x453e6b57 | ~1161718615 & 0x7be88537) ^ 0xc12920d6;
                    int nameSeed = RandomSource2.nextValue();
                    String nameMethod = SimpleDecoder.decodeMethodName("", (short) (nameSeed ^ nameMask));
                    String entryName;
                    try {
                        // A no-argument method on the entry's class gives the entry name as a
                        // String. A failure or a wrong return type ends the scan.
                        Method method = clEntry.getMethod(nameMethod, nameTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(entry, nameArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        entryName = (String) result;
                    } catch (Throwable e) {
                        primary = e;
                        break scan;
                    }

                    int prefixBase = (0x6a01f8d2 | 0x6d67ded1) & (~1778514130 | ~1835523793);
                    int prefixMaskA = (prefixBase | 0x7661530) & (~prefixBase | ~124130608);
                    int prefixMaskB = ~2067097811 & 0x7b350b45 | ~2067073861 & 0x7b3568d3;
                    short prefixKeyA = (short) (OffsetProvider.nextOffset() ^ prefixMaskA);
                    short prefixKeyB = (short) (prefixMaskB ^ OffsetProvider.nextOffset());
                    StringBuilder prefixBuilder = new StringBuilder();
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasMore()) {
                        int cp = prefixCursor.nextChar();
                        ProgressMode method = ProgressMode.of(cp);
                        int val = method.getDuration(cp);
                        short[] table = KeyedDecoder.keyTable;
                        short tableKey = table[prefixIndex % table.length];
                        int shift = prefixIndex * prefixKeyB + prefixKeyA;
                        prefixBuilder.appendCodePoint(method.getOffset(val - (shift ^ tableKey)));
                        prefixIndex++;
                    }
                    String prefix = prefixBuilder.toString();
                    try {
                        // Entries whose names lack the built prefix are skipped. The check sits in
                        // a try so that a null name, which throws NullPointerException, ends the
                        // scan instead of escaping the method.
                        if (!entryName.startsWith(prefix)) {
                            continue;
                        }
                    } catch (Throwable e) {
                        primary = e;
                        break scan;
                    }

                    short suffixKey = (short) (RandomSource2.nextValue() ^ (0x6fdd361f ^ 0x90229556));
                    StringBuilder suffixBuilder = new StringBuilder();
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixIndex = 0;
                    while (suffixCursor.hasMore()) {
                        int cp = suffixCursor.nextChar();
                        ProgressMode method = ProgressMode.of(cp);
                        suffixBuilder.appendCodePoint(method.getOffset(method.getDuration(cp) - (suffixKey + suffixKey + suffixIndex)));
                        suffixIndex++;
                    }
                    String suffix = suffixBuilder.toString();
                    try {
                        // The same test at the end of the name: only entries that pass both the
                        // prefix and suffix checks go on to be parsed.
                        if (!entryName.endsWith(suffix)) {
                            continue;
                        }
                    } catch (Throwable e) {
                        primary = e;
                        break scan;
                    }

                    int streamBase = ~588426905 & 0x1bde5165 | ~467554661 & 0x2312ae99;
                    int streamMaskA = ~952932710 & streamBase | ~streamBase & 0x38cc9966;
                    int streamMaskB = 0x6609396f ^ 0x66096122;
                    int streamSeedA = RandomBlockGenerator.nextSeedInt();
                    int streamSeedB = RandomBlockGenerator.nextSeedInt();
                    String streamClassName = DualKeyDecoder.decodeClassName("",
                            (short) (streamMaskA ^ streamSeedA), (short) (streamMaskB ^ streamSeedB));
                    Class clStream;
                    Class[] streamTypes;
                    // Catch order matters here. An Exception, such as ClassNotFoundException,
                    // skips only this entry, while any other Throwable, such as an Error, records
                    // primary and ends the scan.
                    try {
                        clStream = Class.forName(streamClassName);
                        streamTypes = new Class[1];
                    } catch (Exception e) {
                        continue;
                    } catch (Throwable e) {
                        primary = e;
                        break scan;
                    }
                    String streamArgClassName = MessageDecoder.decodeName("",
                            (short) (RandomBlockGenerator.nextSeedInt() ^ (~1519855627 & 0x5a9755f0 | ~1519867376 & 0x5a97280b)));
                    Object[] streamArgs;
                    try {
                        streamTypes[0] = Class.forName(streamArgClassName);
                        streamArgs = new Object[]{entry};
                    } catch (Exception e) {
                        continue;
                    } catch (Throwable e) {
                        primary = e;
                        break scan;
                    }
                    short streamKey = (short) (PcgRandom.getSeedInt()
                            ^ ((0x574128d1 | 0x1d713509) & (~1463888081 | ~493958409) ^ 0x4a303021));
                    StringBuilder streamBuilder = new StringBuilder();
                    CharCursor streamCursor = new CharCursor("");
                    int streamIndex = 0;
                    while (streamCursor.hasMore()) {
                        int cp = streamCursor.nextChar();
                        ProgressMode method = ProgressMode.of(cp);
                        int val = method.getDuration(cp);
                        streamBuilder.appendCodePoint(method.getOffset(val - (streamKey + streamIndex)));
                        streamIndex++;
                    }
                    String streamMethod = streamBuilder.toString();
                    try {
                        // The stream method takes one argument of the type loaded above. It is
                        // invoked on jarFile with the entry and must return an InputStream, which
                        // the factory parses as a single X509Certificate.
                        Method method = clStream.getMethod(streamMethod, streamTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(jarFile, streamArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        InputStream stream = (InputStream) result;
                        certificates.add((X509Certificate) cf.generateCertificate(stream));
                        stream.close();
                    } catch (Exception e) {
                        // an entry that cannot be read as a certificate is skipped
                    } catch (Throwable e) {
                        primary = e;
                        break scan;
                    }
                    continue;
                }

                // Normal end of the entries: jarFile is closed through a reflectively named
                // no-argument method. The list is returned whether that close succeeds or throws.
                int closeBaseA = 0x270dfa09 ^ 0x15310120;
                int closeMaskA = ~842850007 & closeBaseA | ~closeBaseA & 0x323cded7;
                int closeBaseB = ~1333731844 & 0x5fca6825 | ~1607100453 & 0x4f7f2204;
                int closeMaskB = ~280322703 & closeBaseB | ~closeBaseB & 0x10b5628f;
                short closeKeyA = (short) (closeMaskA ^ RandomBlockGenerator.nextSeedInt());
                short closeKeyB = (short) (RandomBlockGenerator.nextSeedInt() ^ closeMaskB);
                StringBuilder closeClassBuilder = new StringBuilder();
                CharCursor closeClassCursor = new CharCursor("");
                int closeClassIndex = 0;
                while (closeClassCursor.hasMore()) {
                    int cp = closeClassCursor.nextChar();
                    ProgressMode method = ProgressMode.of(cp);
                    int val = method.getDuration(cp);
                    int shift = closeClassIndex * closeKeyB;
                    closeClassBuilder.appendCodePoint(method.getOffset(val - (shift ^ closeKeyA)));
                    closeClassIndex++;
                }
                String closeClassName = closeClassBuilder.toString();
                Class clInstance;
                Class[] closeTypes;
                Object[] closeArgs;
                try {
                    clInstance = Class.forName(closeClassName);
                    closeTypes = new Class[0];
                    closeArgs = new Object[0];
                } catch (Throwable e) {
                    return certificates;
                }
                int closeMethodMask = 0x293035cc ^ 0x293049a1;
                short closeMethodKey = (short) (closeMethodMask ^ PcgRandom.getSeedInt());
                StringBuilder closeMethodBuilder = new StringBuilder();
                CharCursor closeMethodCursor = new CharCursor("");
                int closeMethodIndex = 0;
                while (closeMethodCursor.hasMore()) {
                    int cp = closeMethodCursor.nextChar();
                    ProgressMode method = ProgressMode.of(cp);
                    int val = method.getDuration(cp);
                    // The key is added three times and then the index, giving key*3 + index, which
                    // is subtracted from each duration.
                    int shift = closeMethodKey + closeMethodKey + closeMethodKey;
                    closeMethodBuilder.appendCodePoint(method.getOffset(val - (shift + closeMethodIndex)));
                    closeMethodIndex++;
                }
                String closeMethod = closeMethodBuilder.toString();
                try {
                    Method method = clInstance.getMethod(closeMethod, closeTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(jarFile, closeArgs);
                        return certificates;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable e) {
                    return certificates;
                }
            }
        }

        // Failure path: primary holds the first failure of the scan. The jar is still closed here.
        // If closing fails too, that error is attached to primary as suppressed. primary is never
        // thrown, so the caller sees only the list gathered so far.
        int failClassBase = (0x3b7fdd48 | 0x68dd37cc) & (~998235464 | ~1759328204);
        String failClassName = KeyedDecoder.decodeClassName("",
                (short) (RandomSource2.nextValue() ^ (failClassBase | 0xac5d17cb) & (~failClassBase | ~-1403185205)));
        closed: {
            Throwable closeError;
            closeFailed: {
                Class clFailClose;
                Class[] failTypes;
                Object[] failArgs;
                try {
                    clFailClose = Class.forName(failClassName);
                    failTypes = new Class[0];
                    failArgs = new Object[0];
                } catch (Throwable e) {
                    closeError = e;
                    break closeFailed;
                }
                int failMethodMask = (0x2985a9e0 | 0x60088be8) & (~696625632 | ~1611172840) ^ 0x498d4937;
                short failMethodKey = (short) (failMethodMask ^ PcgRandom.getSeedInt());
                StringBuilder failMethodBuilder = new StringBuilder();
                CharCursor failMethodCursor = new CharCursor("");
                int failMethodIndex = 0;
                while (failMethodCursor.hasMore()) {
                    int cp = failMethodCursor.nextChar();
                    ProgressMode method = ProgressMode.of(cp);
                    int val = (failMethodKey ^ failMethodIndex) + method.getDuration(cp);
                    failMethodBuilder.appendCodePoint(method.getOffset(val));
                    failMethodIndex++;
                }
                String failMethod = failMethodBuilder.toString();
                try {
                    Method method = clFailClose.getMethod(failMethod, failTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(jarFile, failArgs);
                        // A successful close leaves the outer block directly and skips
                        // addSuppressed.
                        break closed;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable e) {
                    closeError = e;
                }
            }
            try {
                // addSuppressed rejects an exception that is primary itself by throwing
                // IllegalArgumentException. That case, like any other throw here, still returns
                // the list.
                primary.addSuppressed(closeError);
            } catch (Throwable e) {
                return certificates;
            }
        }
        return certificates;
    }

    /**
     * True only when s equals PathHolder.basePath followed by the text SuffixDecoder builds from
     * two keys. A null s throws NullPointerException. KeyStore2.getCachedInt is called three
     * times, and its values feed both keys.
     */
    public static boolean matchesBasePath(String s) {
        String basePath = PathHolder.basePath;
        int seed = KeyStore2.getCachedInt();
        int base = 0x276450fd ^ 0x18cd7852;
        int maskA = seed ^ base;
        int maskB = ~80720315 & 0x4cfb8fb | ~80722171 & 0x4cfb1bb;
        int seedA = KeyStore2.getCachedInt();
        int seedB = KeyStore2.getCachedInt();
        return s.equals(basePath
                + SuffixDecoder.decode("", (short) (maskA ^ seedA), (short) (maskB ^ seedB)));
    }

    /**
     * Combines both sources in order: chains read by FileUtil.readHeaders first, then entries from
     * loadCertificatesFromJar. A certificate found by both appears twice. Every Exception from
     * opening or reading the file is dropped so the jar step still runs, and the RandomAccessFile
     * is closed by try-with-resources.
     */
    public static List loadCertificates(String filePath) {
        List certificates = new ArrayList<>();
        String mode = KeyedDecoder.decodeMode("",
                (short) (ModeKeyProvider.getKey() ^ ((~211347607 & 0x4e88dbe4 | ~1317592036 & 0xc98e897) ^ 0xbdefc82b)));
        try (RandomAccessFile file = new RandomAccessFile(filePath, mode)) {
            // The raw result of readHeaders is cast unchecked, and each chain is flattened into
            // the list in its own order.
            for (X509Certificate[] chain : (List<X509Certificate[]>) FileUtil.readHeaders(file)) {
                certificates.addAll(Arrays.asList(chain));
            }
        } catch (SignatureNotFoundException e) {
        } catch (Exception e) {
        }
        certificates.addAll(loadCertificatesFromJar(filePath));
        return certificates;
    }

    /**
     * Reads a static field by reflection from a class and field whose names are built at run time.
     * setAccessible lets a non-public declared field be read. Any Throwable gives null, and so
     * does an instance field, since get(null) then throws NullPointerException, which is caught.
     */
    public static Object getRuntimeHandle() {
        int classMask = 0x6d13c1b5 ^ 0x6d13c626;
        int seedA = RandomSource2.nextValue();
        int seedB = RandomBlockGenerator.nextSeedInt();
        String className = DualKeyDecoder.decodeClassName("", (short) (seedB ^ classMask),
                (short) (RandomBlockGenerator.nextSeedInt() ^ (seedA | 0xd3f9d701) & (~seedA | ~-738601215)));
        int fieldMask = (0x5563b370 | 0x5563b31b) & (~1432597360 | ~1432597275);
        int fieldSeed = PcgRandom.getSeedInt();
        String fieldName = MessageDecoder.decodeName("", (short) (fieldSeed ^ fieldMask));
        Object value = null;
        try {
            Class<?> holder = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = holder.getField(fieldName);
            } else {
                field = holder.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            value = field.get(null);
        } catch (Throwable e) {
        }
        return value;
    }

    /**
     * Returns keyBytes[i] masked to 0..255, ANDed with the XOR of five bytes from bs. The indices
     * come from constants and provider values. The mask keeps the result in 0..255 even when the
     * XOR is negative. For example, with first = 0x0F and a XOR of -3, which is 0xFFFFFFFD, the
     * result is 0x0D, or 13. An index outside either array throws ArrayIndexOutOfBoundsException
     * to the caller.
     */
    public static int computeChecksum(byte[] bs) {
        byte[] keyBytes = ArrayHolder.loadBytes();
        int seed = RandomBlockGenerator.nextSeedInt();
        int first = keyBytes[seed ^ 0xb09550cf] & 0xff;
        int base = 0xf454b35 ^ 0x49266094;
        // Each byte is sign-extended to int before the XOR, so bytes at or above 0x80 set the
        // upper bits, which the final AND with first clears.
        int mixed = bs[base ^ 0x46632bae] ^ bs[0x723a921b ^ 0x723a920b];
        int offset = OffsetProvider.nextOffset();
        int offsetMask = ~1685991556 & 0x490161a8 | ~1224827304 & 0x647e3084;
        mixed = mixed ^ bs[offset ^ offsetMask];
        byte b = bs[0x129f70fb ^ 0x129f70e9];
        mixed = b ^ mixed;
        int salt = SaltProvider.getSalt();
        byte last = bs[salt ^ 0xb077a288];
        return first & (mixed ^ last);
    }
}
