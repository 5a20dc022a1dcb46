package app.ui;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AssetFileOpener extends com.bumptech.glide.load.data.AssetPathFetcher {
    public final int kind;

    @Override
    public final void close(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                ((ParcelFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
                return;
        }
    }

    @Override
    public final Closeable loadResource(AssetManager assetManager, String path) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        short key = (short) (ShiftSeed.value() ^ 0xfffff9cf);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharCodec mode = CharCodec.forCodePoint(codePoint);
                            codes[length] = mode.encode(key + length + mode.decode(codePoint));
                            length++;
                        }
                        Class<?> ownerClass = Class.forName(new String(codes, 0, length));
                        Class[] paramTypes = new Class[2];
                        short maskKey = (short) (MaskSeed.value() ^ 0xffffb784);
                        short maskStep = (short) (MaskSeed.value() ^ 0xffffb785);
                        int[] firstTypeCodes = new int["".length()];
                        CharCursor firstTypeCursor = new CharCursor("");
                        int firstTypeLength = 0;
                        while (firstTypeCursor.hasNext()) {
                            int codePoint = firstTypeCursor.nextCodePoint();
                            CharCodec mode = CharCodec.forCodePoint(codePoint);
                            firstTypeCodes[firstTypeLength] = mode.encode((firstTypeLength * maskStep ^ maskKey) + mode.decode(codePoint));
                            firstTypeLength++;
                        }
                        paramTypes[0] = Class.forName(new String(firstTypeCodes, 0, firstTypeLength));
                        short tableKey = (short) (RandomBlockGenerator.value() ^ 0x26a8);
                        short tableStep = (short) (RandomBlockGenerator.value() ^ 0x79ec);
                        int[] secondTypeCodes = new int["".length()];
                        CharCursor secondTypeCursor = new CharCursor("");
                        int secondTypeLength = 0;
                        while (secondTypeCursor.hasNext()) {
                            int codePoint = secondTypeCursor.nextCodePoint();
                            CharCodec mode = CharCodec.forCodePoint(codePoint);
                            int decoded = mode.decode(codePoint);
                            short[] table = StringDecoder4.KEY_TABLE;
                            secondTypeCodes[secondTypeLength] = mode.encode((table[secondTypeLength % table.length] ^ tableKey + tableKey + secondTypeLength * tableStep) + decoded);
                            secondTypeLength++;
                        }
                        paramTypes[1] = Class.forName(new String(secondTypeCodes, 0, secondTypeLength));
                        Object[] args = {assetManager, path};
                        short nameKey = (short) (MaskSeed.value() ^ 0xffffb271);
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.nextCodePoint();
                            CharCodec mode = CharCodec.forCodePoint(codePoint);
                            nameCodes[nameLength] = mode.encode(mode.decode(codePoint) - (nameKey ^ nameLength));
                            nameLength++;
                        }
                        Method declaredMethod = ownerClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);
                        Object result;
                        try {
                            declaredMethod.setAccessible(true);
                            result = declaredMethod.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return ((AssetFileDescriptor) result).getParcelFileDescriptor();
                    }
                default:
                    {
                        short key = (short) (DecodeKeyThree.nextInt() ^ 0x5fd9);
                        short step = (short) (DecodeKeyThree.nextInt() ^ 0x1411);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharCodec mode = CharCodec.forCodePoint(codePoint);
                            int decoded = mode.decode(codePoint);
                            short[] table = StringDecoder4.KEY_TABLE;
                            codes[length] = mode.encode(decoded - (table[length % table.length] ^ length * step + key));
                            length++;
                        }
                        Class<?> ownerClass = Class.forName(new String(codes, 0, length));
                        Class[] paramTypes = new Class[2];
                        paramTypes[0] = Class.forName(StringDecoder4.decodeIndexed("",
                                (short) (OffsetSeed.value() ^ 0xb93)));
                        short offsetKey = (short) (RandomBlockGenerator.value() ^ 0x4091);
                        short offsetShift = (short) (RandomBlockGenerator.value() ^ 0x1860);
                        int[] secondTypeCodes = new int["".length()];
                        CharCursor secondTypeCursor = new CharCursor("");
                        int secondTypeLength = 0;
                        while (secondTypeCursor.hasNext()) {
                            int codePoint = secondTypeCursor.nextCodePoint();
                            CharCodec mode = CharCodec.forCodePoint(codePoint);
                            secondTypeCodes[secondTypeLength] = mode.encode(mode.decode(codePoint) - (offsetKey + secondTypeLength) - offsetShift);
                            secondTypeLength++;
                        }
                        paramTypes[1] = Class.forName(new String(secondTypeCodes, 0, secondTypeLength));
                        Object[] args = {assetManager, path};
                        Method declaredMethod = ownerClass.getDeclaredMethod(NameDecoder.decode("", (short) (KeySeed.value() ^ 0x925)),
                                paramTypes);
                        Object result;
                        try {
                            declaredMethod.setAccessible(true);
                            result = declaredMethod.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return (InputStream) result;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ParcelFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    public AssetFileOpener(AssetManager assetManager, String path, int kind) {
        super(assetManager, path);
        this.kind = kind;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
