package app.ui;

import android.content.Context;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs the startup initializers that InitializationProvider finds in its meta-data, each once,
 * its dependencies first, and keeps what each one created.
 */
public final class AppInitializer {

    public static volatile AppInitializer instance;

    public static final Object lock = new Object();

    public final Context context;

    /** The initializer classes discovered from the provider's meta-data. */
    public final Set<Class<?>> dependencies = new HashSet<>();

    /** What each initializer created, by its class. */
    public final Map<Class<?>, Object> initialized = new HashMap<>();

    public AppInitializer(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Creates the initializer of the given class after its dependencies; a class met again while
     * its own dependencies are being initialized is a cycle.
     */
    @SuppressWarnings("unchecked")
    public Object doInitialize(Class<?> component, Set<Class<?>> initializing) {
        synchronized (lock) {
            if (initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            if (initialized.containsKey(component)) {
                return initialized.get(component);
            }
            initializing.add(component);
            try {
                Object instance = component.getDeclaredConstructor().newInstance();
                Object result = null;
                if (instance instanceof Initializer) {
                    Initializer<Object> initializer = (Initializer<Object>) instance;
                    List<Class<? extends Initializer<?>>> needed = initializer.dependencies();
                    if (needed != null) {
                        for (Class<? extends Initializer<?>> dependency : needed) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(context);
                }
                initializing.remove(component);
                initialized.put(component, result);
                return result;
            } catch (Throwable cause) {
                throw new StartupException(cause);
            }
        }
    }
}
