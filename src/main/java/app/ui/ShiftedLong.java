package app.ui;

import java.util.Random;

/** Keeps one java.util.Random for each thread; RandomProvider takes the current thread's. */
public final class ShiftedLong extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
