package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The listeners waiting on a deferred request, by request key; read and changed under LOCK.
 */
public final class CallbackRegistry {
    public static final Object LOCK = new Object();
    public static final HashMap<String, ArrayList<ResultListener>> callbacks = new HashMap<>();

    private CallbackRegistry() {
    }
}
