package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Helpers of the image loader: null-safe equality, target size checks, bitmap sizes, and copies of
 * collections to iterate while they change.
 */
public final class CollectionUtils2 {
    /** The size a target gives to load the image at its original size. */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    /** Buffer for the 64 hex digits of a SHA-256 digest. */
    public static final char[] CHARS = new char[64];

    private CollectionUtils2() {
    }

    /** True when both are null or a equals b. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The same check as equal, under the name other callers use. */
    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    /** Both dimensions are positive or SIZE_ORIGINAL. */
    public static boolean isValidSize(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    private static boolean isValidDimension(int dimension) {
        return dimension > 0 || dimension == SIZE_ORIGINAL;
    }

    /** A copy of the collection without its null entries, safe to iterate while the source changes. */
    public static <T> ArrayList<T> snapshot(Collection<T> source) {
        ArrayList<T> copy = new ArrayList<>(source.size());
        for (T item : source) {
            if (item != null) {
                copy.add(item);
            }
        }
        return copy;
    }

    /** The bytes the bitmap's pixels take in memory. */
    public static int sizeOf(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap
                    + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        return bitmap.getAllocationByteCount();
    }

    /** The same as sizeOf, under the name other callers use. */
    public static int getBitmapByteCount(Bitmap bitmap) {
        return sizeOf(bitmap);
    }
}
