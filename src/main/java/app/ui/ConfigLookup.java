/*
 * Resolves string settings and turns them into booleans. The override map sits in a ThreadLocal,
 * so each thread sees only the overrides it stored itself, and a value from the first privileged
 * lookup wins over them.
 */
package app.ui;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class ConfigLookup {
    /**
     * Holds one Map per thread; an unset entry means no overrides, and a key mapped to null falls
     * through to the second privileged lookup.
     */
    public static final ThreadLocal overrides = new ThreadLocal();

    // Looks the key up privileged first, then in the thread's overrides, then privileged again
    public static String lookupSetting(String key) {
        String value = (String) AccessController.doPrivileged(new PrivilegedLookup(key, 3));
        if (value != null) {
            return value;
        }

        Map overrides = (Map) ConfigLookup.overrides.get();
        if (overrides != null && (value = (String) overrides.get(key)) != null) {
            return value;
        }

        return (String) AccessController.doPrivileged(new PrivilegedLookup(key, 4));
    }

    // True only for a case-insensitive "true"
    public static boolean isTruthy(String key) {
        try {
            String value = lookupSetting(key);
            // The length check comes first, so longer values such as "trueish" are rejected before
            // any character test.
            return value != null
                    && value.length() == 4
                    && (value.charAt(0) == 't' || value.charAt(0) == 'T')
                    && (value.charAt(1) == 'r' || value.charAt(1) == 'R')
                    && (value.charAt(2) == 'u' || value.charAt(2) == 'U')
                    && (value.charAt(3) == 'e' || value.charAt(3) == 'E');
        } catch (AccessControlException ignored) {
            // A lookup refused by the access check reads as false instead of propagating.
            return false;
        }
    }
}
