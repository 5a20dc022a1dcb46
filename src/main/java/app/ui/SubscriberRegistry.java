/*
 * Indexes observer methods by the lifecycle event they handle and invokes them reflectively. The
 * constructor keeps the given method-to-event map and inverts it into per-event method lists.
 * invokeAll calls every method in one list on the target object and picks the arguments from each
 * method's kind.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups observer methods by the lifecycle event they handle.
 */
public final class SubscriberRegistry {
    public final HashMap<Lifecycle.Event, List<MethodKey>> listenersByType;
    public final Map<MethodKey, Lifecycle.Event> observers;

    public SubscriberRegistry(HashMap<MethodKey, Lifecycle.Event> observersMap) {
        observers = observersMap;
        listenersByType = new HashMap<>();
        // HashMap iteration order is unspecified, so the order within each event's list is too.
        for (var entry : observersMap.entrySet()) {
            final var type = entry.getValue();
            var listenerMethods = listenersByType.get(type);
            if (listenerMethods == null) {
                listenerMethods = new ArrayList<>();
                listenersByType.put(type, listenerMethods);
            }
            listenerMethods.add(entry.getKey());
        }
    }

    /**
     * A null list, such as listenersByType.get returns for an event with no methods, does nothing.
     */
    public static void invokeAll(List<MethodKey> observers, LifecycleOwner source, Lifecycle.Event event, Object object) {
        if (observers != null) {
            // Walks from last to first, so methods run in reverse list order.
            for (int i = observers.size() - 1; i >= 0; i--) {
                final var observer = observers.get(i);
                try {
                    // The call type tells how many arguments the observer method takes.
                    final int callType = observer.kind;
                    final Method method = observer.method;
                    // Kind 0 passes no arguments, 1 the owner, 2 the owner and the event; any
                    // other kind is skipped silently.
                    switch (callType) {
                        case 0:
                            method.invoke(object);
                            break;
                        case 1:
                            method.invoke(object, source);
                            break;
                        case 2:
                            method.invoke(object, source, event);
                            break;
                        default:
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // Rethrows with the observer method's own exception as the cause, and the loop
                    // stops, so later observers are not called.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

}
