package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope over a given context (the application's scope is one); INSTANCE is the
 * global scope, bound to no job.
 */
public class AppScope implements CoroutineScope {
    public static final AppScope INSTANCE = new AppScope(EmptyCoroutineContext.INSTANCE);

    public final CoroutineContext context;

    public AppScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
