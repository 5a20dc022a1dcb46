package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine scopes bound to no job, by the thread they run on: IO (io) on the IO threads, Main
 * (MAIN, main) on the main thread, and INSTANCE (defaultScope) on the default threads, as the
 * global scope.
 */
public final class CoroutineDispatchers implements CoroutineScope {
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers(EmptyCoroutineContext.INSTANCE);
    public static final CoroutineDispatchers defaultScope = INSTANCE;
    public static final CoroutineDispatchers IO = new CoroutineDispatchers(Dispatchers.getIO());
    public static final CoroutineDispatchers io = IO;
    public static final CoroutineDispatchers Main = new CoroutineDispatchers(Dispatchers.getMain());
    public static final CoroutineDispatchers MAIN = Main;
    public static final CoroutineDispatchers main = Main;

    public final CoroutineContext context;

    public CoroutineDispatchers(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
