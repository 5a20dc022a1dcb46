/*
 * Resolves a loader for a pair of model and data classes from a list of class mappings. Each
 * mapping whose javaType accepts the model class and whose valueType accepts the data class is
 * asked for a loader. The mapping receives this registry, so it can request nested loaders.
 * activeEntries marks mappings that are in progress, and those nested requests skip them. One
 * match is returned as is, several are wrapped in a CompositeLoader, and none yields emptyLoader
 * or an exception.
 */
package app.ui;

import com.bumptech.glide.Registry;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LoaderRegistry {
    public static final TypedDecoder defaultFactory;
    public static final EmptyLoader emptyLoader;
    public final ArrayList entries;
    public final HashSet activeEntries;
    public final ValueHolder exceptionListener;
    public final TypedDecoder multiFactory;

    static {
        defaultFactory = new TypedDecoder(2);
        emptyLoader = new EmptyLoader(1);
    }

    public LoaderRegistry(TypedHolder typedHolder) {
        TypedDecoder typedFactory = defaultFactory;
        this.entries = new ArrayList();
        this.activeEntries = new HashSet();
        this.exceptionListener = typedHolder;
        this.multiFactory = typedFactory;
    }

    /**
     * Synchronized because entries and activeEntries are shared across calls. Nested build calls
     * from mapParams re-enter on the same thread.
     */
    public final synchronized AccessibilityViewCommand build(Class modelClass, Class dataClass) {
        try {
            ArrayList arrayList = new ArrayList();
            boolean skippedActive = false;
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                ClassMapping classMapping = (ClassMapping) it.next();
                // Entries that are currently being built are skipped so recursive lookups end
                if (this.activeEntries.contains(classMapping)) {
                    skippedActive = true;
                } else {
                    boolean matches = false;
                    if (classMapping.javaType.isAssignableFrom(modelClass) && classMapping.valueType.isAssignableFrom(dataClass)) {
                        matches = true;
                    }
                    if (matches) {
                        this.activeEntries.add(classMapping);
                        AccessibilityViewCommand loader = classMapping.mapper.mapParams(this);
                        Preconditions.checkNotNull(loader);
                        arrayList.add(loader);
                        this.activeEntries.remove(classMapping);
                    }
                }
            }
            // The loaders keep the order of entries. The composite also receives
            // exceptionListener.
            if (arrayList.size() > 1) {
                TypedDecoder typedDecoder = this.multiFactory;
                ValueHolder valueHolder = this.exceptionListener;
                typedDecoder.getClass();
                return new CompositeLoader(arrayList, valueHolder);
            } else if (arrayList.size() == 1) {
                return (AccessibilityViewCommand) arrayList.get(0);
            } else {
                // With no match, emptyLoader is returned only if some mapping was skipped as in
                // progress. That lets a nested lookup end quietly instead of throwing
                // NoModelLoaderAvailableException.
                if (skippedActive) {
                    return emptyLoader;
                }
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable th) {
            // If mapParams throws, the remove after it never runs. All in-progress marks are
            // therefore dropped here before rethrowing.
            this.activeEntries.clear();
            throw th;
        }
    }
}
