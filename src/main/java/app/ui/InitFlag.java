/*
 * Holds a single static AtomicBoolean, initially false, shared across threads.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlag {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
