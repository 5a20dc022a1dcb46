package app.ui;

/** Null-aware equality and non-null checks for keys. */
public final class BundleTypeAdapter {
    /** Whether both are null or the first equals the second. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The value, or a NullPointerException when it is null. */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    private BundleTypeAdapter() {
    }
}
