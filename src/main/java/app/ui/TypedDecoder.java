/*
 * Behavior depends on an integer kind: the no-arg constructor sets 10, the Object one 28, the
 * other one-argument overload 29, and the int constructor stores any value. As a pipeline callback
 * it writes or copies a GifDrawable's bytes, picks a model loader, checks a version header and
 * feeds a MediaMetadataRetriever. Its static methods gather path strings from ApplicationInfo
 * fields read by reflection, then open each path as a ZipFile and search it for an entry under the
 * given subdirectories, returning the first match with its open ZipFile.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.google.android.gms.internal.measurement.a;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class TypedDecoder implements FileCallback, ParamMapper, CallbackHost,
        Transformation, ResourceEncoder,
        BitmapPoolAdapter, VersionValidator, TypeSource {
    /**
     * Read by isDataVersionAcceptable, mapParams and setRetrieverSource; any kind a switch does
     * not name takes that switch's default branch.
     */
    public int kind;

    @Override
    public final void cleanup() {
    }

    @Override
    public final void notifyFinished(Callbacks callbacks) {
        callbacks.onThird();
    }

    @Override
    public final boolean encode(Object o, File file, Options decodeOptions) {
        // The argument must be a Drawable2 whose data is a GifDrawable, or a ClassCastException is
        // thrown; the method returns true only when the write completes, and an IOException gives
        // false.
        GifDrawable animatable2 = (GifDrawable) ((Drawable2) o).getData();
        boolean success;
        try {
            // The read-only view has its own position, so writing it out leaves the drawable's
            // buffer untouched.
            BufferUtils.writeToFile(animatable2.getBuffer().asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("", 5)) {
            }

            success = false;
        }

        return success;
    }

    @Override
    public final Drawable2 transform(Drawable2 resourceResult, Options decodeOptions) {
        ByteBuffer asReadOnlyBuffer = ((GifDrawable) resourceResult.getData()).getBuffer().asReadOnlyBuffer();
        int i = BufferUtils.BUFFER_MODE;
        byte[] bytes = null;
        ArraySlice bufferAsSlice = (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) ? new ArraySlice(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit()) : null;
        if (bufferAsSlice != null && bufferAsSlice.start == 0 && bufferAsSlice.end == bufferAsSlice.array.length) {
            bytes = asReadOnlyBuffer.array();
        } else {
            // Copies from position 0 up to the limit into a new array, so a buffer with limit 1024
            // gives exactly 1024 bytes whatever its current position.
            ByteBuffer copySource = asReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[copySource.limit()];
            ((Buffer) copySource).position(0);
            copySource.get(bytes);
        }
        return new ImageSource2(bytes);
    }

    @Override
    public final void recycle(Bitmap bitmap, BitmapPool bitmapPool) {
    }

    @Override
    public final int getDecodeWeight(Options decodeOptions) {
        return 1;
    }

    @Override
    public final boolean isDataVersionAcceptable(byte[] b) {
        // Kind 28 accepts only a first byte of 1.
        boolean accept = false;
        switch (kind) {
            case 28:
                if (b[0] == 1) {
                    accept = true;
                }
                return accept;
            default:
                // Other kinds accept a first byte of 1 with a second byte of at least 1, or a
                // first byte of 2 or 3. The mask reads the second byte as unsigned, so {1, -128}
                // passes as 128. Because of short-circuiting, a one-byte array {2} is fine, but
                // {1} throws ArrayIndexOutOfBoundsException.
                if (!((b[0] == 1 && (b[1] & 255) >= 1) || (2 <= b[0] && b[0] <= 3))) {
                    accept = true;
                }
                // The flag is set when the version is rejected, so negating it returns acceptance.
                return !accept;
        }
    }

    @Override
    public final Object createDefault() {
        // Returns a new empty list on each call, so callers never share the default.
        return new ArrayList<>();
    }

    public TypedDecoder(int i) {
        this.kind = i;
    }

    @Override
    public final void onIdle(Callbacks callbacks) {
    }

    public TypedDecoder(a aVar) {
        // The constructor argument is ignored; only the kind, 29, is kept.
        this(29);
        this.kind = 29;
    }

    @Override
    public final AccessibilityViewCommand mapParams(LoaderRegistry modelLoaderRegistry) {
        // Kinds 3 to 5 wrap a Uri loader that yields an AssetFileDescriptor, a
        // ParcelFileDescriptor or an InputStream, with flag 0. Kinds 6 and 7 both build the same
        // UriLoader over GlideUrl streams. Any other kind gives a GlideUrl StringUrlLoader with
        // flag 1.
        switch (this.kind) {
            case 3:
                return new StringUrlLoader(modelLoaderRegistry.build(Uri.class, AssetFileDescriptor.class), 0);
            case 4:
                return new StringUrlLoader(modelLoaderRegistry.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 5:
                return new StringUrlLoader(modelLoaderRegistry.build(Uri.class, InputStream.class), 0);
            case 6:
                return new UriLoader(modelLoaderRegistry.build(GlideUrl.class, InputStream.class));
            case 7:
                return new UriLoader(modelLoaderRegistry.build(GlideUrl.class, InputStream.class));
            default:
                return new StringUrlLoader(modelLoaderRegistry.build(GlideUrl.class, InputStream.class), 1);
        }
    }

    public TypedDecoder() {
        this(10);
        this.kind = 10;
    }

    public TypedDecoder(Object o) {
        this(28);
        this.kind = 28;
    }

    public static String toLibraryFileName(String str) {
        // A name without the lib prefix goes through System.mapLibraryName, so foo becomes
        // libfoo.so on Android.
        if (!str.startsWith("lib") || !str.endsWith("")) {
            str = System.mapLibraryName(str);
        }
        return str;
    }

    public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // The object must match the kind or a ClassCastException is thrown: 10 takes an
        // AssetFileDescriptor, 11 a ByteBuffer, and every other kind a ParcelFileDescriptor.
        switch (this.kind) {
            case 10:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                // Passing the offset and length limits reading to this asset's region of a
                // descriptor that may be shared with other data.
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
                return;
            case 11:
                // The buffer is wrapped as a MediaDataSource, so the retriever reads straight from
                // memory.
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                mediaMetadataRetriever.setDataSource(new ByteBufferMediaDataSource(byteBuffer));
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    /**
     * Paths are tried in the order getSharedLibraryPaths returns them, and the first entry found
     * ends the search. The returned holder keeps its ZipFile open, so whoever gets it owns that
     * ZipFile.
     */
    public static ZipEntryHolder findZipEntry(Context context, String[] subdirectories, String fileName, LoaderParams loaderParams) throws Throwable {
        for (String path : getSharedLibraryPaths(context)) {
            ZipFile zipFile = null;
            // Opening is retried up to five times on I/O errors.
            for (int attempt = 0; attempt < 5; attempt++) {
                try {
                    File file = new File(path);
                    // The class and its constructor parameter types are named by strings decoded
                    // at runtime; the new instance is then cast to ZipFile, with the file and the
                    // int 1 as arguments.
                    Class<?> targetClass = Class.forName(ApkUtils.decryptString("", (short) (DecodeKeySix.getSeedInt() ^ 0x889),
                            (short) (DecodeKeySix.getSeedInt() ^ 0x4c66)));
                    Class<?>[] parameterTypes = new Class<?>[2];
                    parameterTypes[0] = Class.forName(SimpleDecoder.decodeName("", (short) (DecodeKeySix.getSeedInt() ^ 0xfbc)));
                    parameterTypes[1] = int.class;
                    Object[] arguments = {file, 1};
                    Constructor<?> constructor = targetClass.getConstructor(parameterTypes);
                    Object instance;
                    try {
                        constructor.setAccessible(true);
                        instance = constructor.newInstance(arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets an IOException from the constructor reach the
                        // catch below, so it counts as a failed attempt and is retried; any other
                        // failure ends the whole search.
                        throw e.getCause();
                    }
                    zipFile = (ZipFile) instance;
                    // Stops retrying after the first successful open. If all five attempts fail,
                    // zipFile stays null and this path is skipped.
                    break;
                } catch (IOException e) {
                }
            }
            if (zipFile != null) {
                // Each subdirectory is tried in order, and the whole pass runs five times before
                // this archive is given up.
                for (int attempt = 0; attempt < 5; attempt++) {
                    for (String directory : subdirectories) {
                        // The entry path is a decoded prefix, a separator, the subdirectory, a
                        // separator and fileName.
                        String entryPath = new StringBuilder(KeyTable.decodeOffset("", (short) (DecodeKeyEight.nextSeedInt() ^ 0xffffc616)))
                                .append(File.separatorChar).append(directory).append(File.separatorChar).append(fileName).toString();
                        Object[] formatArguments = {entryPath, path};
                        loaderParams.getClass();
                        String format = PatternDecoder.decode("", (short) (DecodeKeyFive.nextInt() ^ 0xb4e),
                                (short) (DecodeKeyFive.nextInt() ^ 0x64c));
                        String.format(Locale.US, format, formatArguments);
                        short classKey = (short) (DecodeKeyTwo.nextInt() ^ 0xffff828a);
                        int[] classChars = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        // Each character comes from its CharCodec value shifted by a key taken
                        // from the seed and by the character's index; a name is built the same way
                        // at each such loop below.
                        while (classCursor.hasNext()) {
                            int next = classCursor.next();
                            CharCodec charCodec = CharCodec.of(next);
                            classChars[classLength] = charCodec.getOffset(charCodec.getDuration(next) - (classKey + classKey + classKey + classLength));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class<?>[] parameterTypes = new Class<?>[1];
                        short typeKey = (short) (DecodeKeyFour.hashKey() ^ 0x31b8);
                        int[] typeChars = new int["".length()];
                        CharCursor typeCursor = new CharCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                            int next = typeCursor.next();
                            CharCodec charCodec = CharCodec.of(next);
                            typeChars[typeLength] = charCodec.getOffset(typeKey + typeKey + typeLength + charCodec.getDuration(next));
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                        Object[] arguments = {entryPath};
                        Method method = targetClass.getMethod(ApkUtils.decodeString("", (short) (DecodeKeyOne.nextKey() ^ 0xffffdf98)),
                                parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            // The lookup method is called on the open ZipFile with the entry path;
                            // a null result means this subdirectory has no such entry.
                            result = method.invoke(zipFile, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ZipEntry zipEntry = (ZipEntry) result;
                        if (zipEntry != null) {
                            // The ZipFile is handed to the holder still open.
                            return new ZipEntryHolder(zipFile, zipEntry);
                        }
                    }
                }
                // When no entry is found, a no-argument method named at runtime is called on the
                // ZipFile before the next path is tried; an IOException from it is ignored.
                short key = (short) (DecodeKeyThree.nextInt() ^ 0x2a98);
                short offset = (short) (DecodeKeyThree.nextInt() ^ 0x4fdf);
                int[] chars = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int length = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.next();
                    CharCodec charCodec = CharCodec.of(next);
                    chars[length] = charCodec.getOffset(key + length + charCodec.getDuration(next) - offset);
                    length++;
                }
                String ownerClassName = new String(chars, 0, length);
                try {
                    Class<?> ownerClass = Class.forName(ownerClassName);
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    String methodName = SimpleDecoder.decodeMethodName("", (short) (DecodeKeyFour.hashKey() ^ 0x6d81));
                    Method method = ownerClass.getMethod(methodName, parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(zipFile, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (IOException e) {
                }
            }
        }
        // Reached when no path could be opened or none held the entry.
        return null;
    }

    /**
     * The result always has a first element read from an ApplicationInfo field, which may be null
     * if the read fails. If a String[] field holds elements, they follow in order, so two paths
     * give a three-element array; otherwise the array has only that one element.
     */
    public static String[] getSharedLibraryPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String className = StringDecoder.xorString("", (short) (DecodeKeySix.getSeedInt() ^ 0x31d));
        String fieldName = ByteValidator.decodeString("", (short) (DecodeKeySeven.nextSeedInt() ^ 0x6412),
                (short) (DecodeKeySeven.nextSeedInt() ^ 0x3381));
        Object value = null;
        try {
            Class<?> targetClass = Class.forName(className);
            Field field = (1 != 0 ? targetClass.getField(fieldName) : targetClass.getDeclaredField(fieldName));
            field.setAccessible(true);
            // Catching Throwable turns a missing class, missing field or access failure into null,
            // which then leads to the one-element branch.
            value = field.get(applicationInfo);
        } catch (Throwable ignored) {
        }
        String[] paths = (String[]) value;
        if (paths != null && paths.length != 0) {
            String[] result = new String[paths.length + 1];
            String firstClassName = TextDecoder.decode("", (short) (DecodeKeyTwo.nextInt() ^ 0xffff9c2b),
                    (short) (DecodeKeyTwo.nextInt() ^ 0xffffd4c9));
            short key = (short) (DecodeKeyOne.nextKey() ^ 0xffffafbf);
            int[] chars = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int length = 0;
            while (charCursor.hasNext()) {
                int next = charCursor.next();
                CharCodec charCodec = CharCodec.of(next);
                chars[length] = charCodec.getOffset(key + length + charCodec.getDuration(next));
                length++;
            }
            String firstFieldName = new String(chars, 0, length);
            Object firstValue = null;
            try {
                Class<?> targetClass = Class.forName(firstClassName);
                Field field = (1 != 0 ? targetClass.getField(firstFieldName) : targetClass.getDeclaredField(firstFieldName));
                field.setAccessible(true);
                firstValue = field.get(applicationInfo);
            } catch (Throwable ignored) {
            }
            // A failed read leaves this first slot null.
            result[0] = (String) firstValue;
            // Shifts the array by one: paths {a, b} become result[1] and result[2].
            System.arraycopy(paths, 0, result, 1, paths.length);
            return result;
        }
        String[] result = new String[1];
        String firstClassName = StringDecoder.decodeWithKeys("", (short) (DecodeKeyThree.nextInt() ^ 0x28dc),
                (short) (DecodeKeyThree.nextInt() ^ 0x13e0));
        short key = (short) (DecodeKeyThree.nextInt() ^ 0x40af);
        short step = (short) (DecodeKeyThree.nextInt() ^ 0x46d5);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.next();
            CharCodec charCodec = CharCodec.of(next);
            int duration = charCodec.getDuration(next);
            short[] keys = KeyTable.keys;
            // The index wraps modulo the table length, so names longer than the key table reuse
            // its entries from the start.
            chars[length] = charCodec.getOffset((keys[length % keys.length] ^ key + key + length * step) + duration);
            length++;
        }
        String firstFieldName = new String(chars, 0, length);
        Object firstValue = null;
        try {
            Class<?> targetClass = Class.forName(firstClassName);
            Field field = (1 != 0 ? targetClass.getField(firstFieldName) : targetClass.getDeclaredField(firstFieldName));
            field.setAccessible(true);
            firstValue = field.get(applicationInfo);
        } catch (Throwable ignored) {
        }
        result[0] = (String) firstValue;
        return result;
    }
}
