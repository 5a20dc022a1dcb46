/*
 * Gives each thread its own java.util.Random, created the first time that thread calls get.
 */
package app.ui;

import java.util.Random;

public final class RandomHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new Random();
    }
}
