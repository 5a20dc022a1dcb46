package app.ui;

/** Names objects for debug output. */
public final class DebugNames {
    /** The object's identity hash code in hex. */
    public static String identityHash(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    private DebugNames() {
    }
}
