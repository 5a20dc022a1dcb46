package app.ui;

import java.security.PrivilegedAction;

/**
 * Reads one setting with privileges: kind 3 reads the system property named key, kind 4 the
 * environment variable named key.
 */
public final class PrivilegedLookup implements PrivilegedAction<String> {
    public final String key;
    public final int kind;

    public PrivilegedLookup(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public String run() {
        if (kind == 3) {
            return System.getProperty(key);
        }
        return System.getenv(key);
    }
}
