package app.ui;

import java.io.Closeable;

/**
 * A dispatcher (BaseStateHolder) that runs its work on an executor and can be closed to release
 * it; ContextDispatcher is one.
 */
public abstract class BaseCloseable extends BaseStateHolder implements Closeable {
}
