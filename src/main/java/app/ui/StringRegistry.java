package app.ui;

import java.util.HashSet;

public abstract class StringRegistry {
    public static final RegistryHolder registry = new RegistryHolder();

    public static final void ensureInit() {
        registry.getClass();
    }

    public static final void register(String value) {
        registry.getClass();
        HashSet set = RegistryHolder.entries;
        if (!set.contains(value)) {
            set.add(value);
        }
    }
}
