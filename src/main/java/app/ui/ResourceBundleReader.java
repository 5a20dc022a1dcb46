package app.ui;

import com.google.android.gms.internal.measurement.a;
import com.ibm.icu.util.ICUException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.IntBuffer;

public final class ResourceBundleReader {
    public static final TypedDecoder bundleValidator = new TypedDecoder(null);
    public static final CharBuffer NULL_CHARS = CharBuffer.wrap("\u0000");
    public static final BundleCache BUNDLE_CACHE = new BundleCache();
    public static final ResourceBundleReader EMPTY_BUNDLE = new ResourceBundleReader();
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocate(0).asReadOnlyBuffer();
    public static final char[] EMPTY_CHARS = new char[0];
    public static final int[] EMPTY_INTS = new int[0];
    public static final SelectableAdapter EMPTY_TABLE = new SelectableAdapter();
    public static final ResourceObject EMPTY_OBJECT = new ResourceObject();
    public static final int[] ELEMENT_TYPES = {0, 1, 2, 3, 2, 2, 0, 7, 8, 8, -1, -1, -1, -1, 14, -1};

    public ByteBuffer buffer;
    public int size;
    public int poolOffset;
    public boolean hasBinaryFlag;
    public boolean isPoolBundle;
    public boolean usesPoolBundle;
    public int extraFlags;
    public byte[] poolBytes;
    public int poolLength;
    public CharBuffer poolChars;
    public int checksum;
    public SoftIntCache objectCache;
    public ResourceBundleReader poolBundle;

    public ResourceBundleReader() {
    }

    public ResourceBundleReader(ByteBuffer byteBuffer, String str, ClassLoader classLoader) {
        BufferRegistry.register(byteBuffer, 1382380354, bundleValidator);
        byte b = byteBuffer.get(16);
        ByteBuffer slice = byteBuffer.slice();
        this.buffer = slice;
        slice.order(byteBuffer.order());
        int remaining = this.buffer.remaining();
        this.size = this.buffer.getInt(0);
        int firstIndex = readIndex(0);
        int readIndex = firstIndex & 255;
        if (readIndex <= 4) {
            throw new ICUException("not enough indexes");
        }
        int i3 = readIndex + 1;
        int i4 = i3 << 2;
        if (remaining < i4) {
            throw new ICUException("not enough bytes");
        }
        int readIndex2 = readIndex(3);
        if (remaining < (readIndex2 << 2)) {
            throw new ICUException("not enough bytes");
        }
        int i5 = readIndex2 - 1;
        if (b >= 3) {
            this.poolOffset = firstIndex >>> 8;
        }
        if (readIndex > 5) {
            int readIndex3 = readIndex(5);
            this.hasBinaryFlag = (readIndex3 & 1) != 0;
            this.isPoolBundle = (readIndex3 & 2) != 0;
            this.usesPoolBundle = (readIndex3 & 4) != 0;
            this.poolOffset |= (61440 & readIndex3) << 12;
            this.extraFlags = readIndex3 >>> 16;
        }
        int readIndex4 = readIndex(1);
        if (readIndex4 > i3) {
            if (this.isPoolBundle) {
                byte[] bArr = new byte[(readIndex4 - i3) << 2];
                this.poolBytes = bArr;
                ((Buffer) this.buffer).position(i4);
            } else {
                int i6 = readIndex4 << 2;
                this.poolLength = i6;
                this.poolBytes = new byte[i6];
            }
            this.buffer.get(this.poolBytes);
        }
        CharBuffer charBuffer = NULL_CHARS;
        if (readIndex > 6) {
            int readIndex5 = readIndex(6);
            if (readIndex5 > readIndex4) {
                int i7 = (readIndex5 - readIndex4) * 2;
                ((Buffer) this.buffer).position(readIndex4 << 2);
                ByteBuffer byteBuffer2 = this.buffer;
                CharBuffer asCharBuffer = byteBuffer2.asCharBuffer();
                this.poolChars = asCharBuffer;
                ((Buffer) asCharBuffer).limit(i7);
                i5 |= i7 - 1;
            } else {
                this.poolChars = charBuffer;
            }
        } else {
            this.poolChars = charBuffer;
        }
        if (readIndex > 7) {
            this.checksum = readIndex(7);
        }
        if (!this.isPoolBundle || this.poolChars.length() > 1) {
            this.objectCache = new SoftIntCache(i5);
        }
        ((Buffer) this.buffer).position(0);
        if (this.usesPoolBundle) {
            StringPair3 stringPair3 = new StringPair3(str, "pool");
            ResourceBundleReader resourceBundleReader = (ResourceBundleReader) BUNDLE_CACHE.getInstance(stringPair3, classLoader);
            this.poolBundle = resourceBundleReader == EMPTY_BUNDLE ? null : resourceBundleReader;
            if (this.poolBundle == null || !this.poolBundle.isPoolBundle) {
                throw new IllegalStateException("pool.res is not a pool bundle");
            }
            if (this.poolBundle.checksum != this.checksum) {
                throw new IllegalStateException("pool.res has a different checksum than this bundle");
            }
        }
    }

    public static String readString(int i, byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        while (true) {
            int i2 = i + 1;
            byte b = bArr[i];
            if (b == 0) {
                return sb.toString();
            }
            sb.append((char) b);
            i = i2;
        }
    }

    public static String getBundleFileName(String str, String str2) {
        if (str == null || str.length() == 0) {
            if (str2.length() == 0) {
                return CalendarLocale.getDefault().getLocaleId();
            }
            return str2.concat(".res");
        } else if (str.indexOf(46) == -1) {
            if (str.charAt(str.length() - 1) != '/') {
                return str + "/" + str2 + ".res";
            }
            return AddressFormatter.join(str, str2, ".res");
        } else {
            String replace = str.replace('.', '/');
            if (str2.length() == 0) {
                return a.j(replace, ".res");
            }
            return replace + "_" + str2 + ".res";
        }
    }

    // The upper four bits of a resource word hold its type, the lower 28 bits its offset.
    public final ResourceObject getArray(int i) {
        int type = i >>> 28;
        if (type != 2 && type != 5 && type != 4) {
            return null;
        }
        int offset = 0xfffffff & i;
        if (offset == 0) {
            return EMPTY_OBJECT;
        }
        Object obj = this.objectCache.get(i);
        if (obj != null) {
            return (ResourceObject) obj;
        }
        ArrayContainer container;
        int cacheSize;
        if (type == 2) {
            container = new ArrayContainer(this, offset, 0);
            cacheSize = container.size * 2;
        } else if (type != 5) {
            container = new ArrayContainer(this, offset, 2);
            cacheSize = container.size * 4;
        } else {
            container = new ArrayContainer(this, offset, 1);
            cacheSize = container.size * 2;
        }
        return (ResourceObject) this.objectCache.put(i, cacheSize, container);
    }

    public final String getUnicodeString(int i) {
        int offset = 0xfffffff & i;
        SoftIntCache softIntCache = this.objectCache;
        Object obj = softIntCache.get(i);
        if (obj != null) {
            return (String) obj;
        }
        char charAt = this.poolChars.charAt(offset);
        String str;
        if ((charAt & 64512) != 56320) {
            if (charAt == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            sb.append(charAt);
            while (true) {
                CharBuffer charBuffer2 = this.poolChars;
                offset++;
                char charAt2 = charBuffer2.charAt(offset);
                if (charAt2 == 0) {
                    break;
                }
                sb.append(charAt2);
            }
            str = sb.toString();
        } else {
            // A length prefix of one to three units precedes the characters.
            int length;
            int start;
            if (charAt < 57327) {
                length = charAt & 1023;
                start = offset + 1;
            } else if (charAt < 57343) {
                length = ((charAt - 57327) << 16) | this.poolChars.charAt(offset + 1);
                start = offset + 2;
            } else {
                length = (this.poolChars.charAt(offset + 1) << 16) | this.poolChars.charAt(offset + 2);
                start = offset + 3;
            }
            str = this.poolChars.subSequence(start, length + start).toString();
        }
        return (String) softIntCache.put(i, str.length() * 2, str);
    }

    public final String getString(int i) {
        int offset = 0xfffffff & i;
        if (i >>> 28 != 3) {
            return null;
        }
        if (offset == 0) {
            return "";
        }
        SoftIntCache softIntCache = this.objectCache;
        Object obj = softIntCache.get(i);
        if (obj != null) {
            return (String) obj;
        }
        int i2 = offset << 2;
        int i3 = this.buffer.getInt(i2);
        String chars = getChars(i2 + 4, i3);
        return (String) softIntCache.put(i, i3 * 2, chars);
    }

    public final int[] getInts(int i, int i2) {
        int[] iArr = new int[i2];
        if (i2 > 16) {
            IntBuffer asIntBuffer = this.buffer.asIntBuffer();
            ((Buffer) asIntBuffer).position(i / 4);
            asIntBuffer.get(iArr);
        } else {
            for (int i4 = 0; i4 < i2; i4++) {
                iArr[i4] = this.buffer.getInt(i + (i4 << 2));
            }
        }
        return iArr;
    }

    public final int readInt(int i) {
        return this.buffer.getInt(i);
    }

    public final String getChars(int i, int i2) {
        if (i2 > 16) {
            return this.buffer.asCharBuffer().subSequence(i / 2, (i / 2) + i2).toString();
        }
        StringBuilder sb = new StringBuilder(i2);
        for (int i4 = 0; i4 < i2; i4++) {
            sb.append(this.buffer.getChar(i + (i4 << 1)));
        }
        return sb.toString();
    }

    public final SelectableAdapter getTable(int i) {
        int type = i >>> 28;
        if (type != 8 && type != 9) {
            return null;
        }
        int offset = 0xfffffff & i;
        if (offset == 0) {
            return EMPTY_TABLE;
        }
        Object obj = this.objectCache.get(i);
        if (obj != null) {
            return (SelectableAdapter) obj;
        }
        PatternNode table = type == 8 ? new PatternNode(this, offset, 1) : new PatternNode(this, offset, 0);
        return (SelectableAdapter) this.objectCache.put(i, 0, table);
    }

    public final int[] getIntVector(int i) {
        int offset = 0xfffffff & i;
        if (i >>> 28 != 14) {
            return null;
        }
        if (offset == 0) {
            return EMPTY_INTS;
        }
        return getInts(4 + (offset << 2), this.buffer.getInt(offset << 2));
    }

    // Reads an entry of the index table that follows the first header word.
    public final int readIndex(int i) {
        return this.buffer.getInt((i + 1) << 2);
    }

    public final String getResourceString(int i) {
        int offset = 0xfffffff & i;
        if (i != offset && i >>> 28 != 6) {
            return null;
        }
        if (offset == 0) {
            return "";
        }
        if (i != offset) {
            int i2 = this.poolOffset;
            if (offset < i2) {
                ResourceBundleReader resourceBundleReader = this.poolBundle;
                return resourceBundleReader.getUnicodeString(i);
            }
            return getUnicodeString(i - i2);
        }
        SoftIntCache softIntCache = this.objectCache;
        Object obj = softIntCache.get(i);
        if (obj != null) {
            return (String) obj;
        }
        int i3 = offset << 2;
        int i4 = this.buffer.getInt(i3);
        String chars = getChars(i3 + 4, i4);
        return (String) softIntCache.put(i, chars.length() * 2, chars);
    }
}
