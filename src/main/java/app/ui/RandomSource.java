/*
 * Answers each getIndex call with the next int drawn from the Random a subclass supplies, so any
 * int value can come back.
 */
package app.ui;

import java.util.Random;

public abstract class RandomSource
        extends Ordering {

    @Override
    public final int getIndex() {
        return getRandom().nextInt();
    }

    public abstract Random getRandom();

    public RandomSource()
    {
    }
}
