/*
 * Caches one instance per key in a concurrent map and calls createInstance on a miss. A map value
 * is either the instance itself or a CachedValue holder. NULL_VALUE records that creation returned
 * null, and other holders can lose their instance and be refilled through resetIfCleared.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public abstract class InstanceCache extends InstanceRegistry {

    public ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();

    @Override
    public final Object getInstance(Object key, Object args) {
        Object value = map.get(key);
        if (value != null) {
            if (!(value instanceof CachedValue)) {
                return value;
            }
            CachedValue holder = (CachedValue) value;
            if (holder instanceof NullValue) {
                return null;
            }
            Object instance = holder.get();
            if (instance != null) {
                return instance;
            }
            // The cached instance was cleared: create a new one.
            return holder.resetIfCleared(createInstance(key, args));
        }

        Object candidate = createInstance(key, args);
        CachedValue newValue =
                (candidate == null) ? CachedValue.NULL_VALUE : new WrappedValue(candidate);
        // putIfAbsent settles races: if another thread stored a value first, that value wins and
        // this candidate is either dropped or passed to resetIfCleared. So createInstance can run
        // more than once for the same key.
        value = map.putIfAbsent(key, newValue);
        if (value == null) {
            return candidate;
        }
        if (!(value instanceof CachedValue)) {
            return value;
        }
        return ((CachedValue) value).resetIfCleared(candidate);
    }
}
