/*
 * Supplies a Random by reading the ShiftedLong holder, checking the result is non-null, then
 * casting it.
 */
package app.ui;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends RandomSource {

    public final ShiftedLong randomHolder = new ShiftedLong();

    @Override
    public final Random getRandom() {
        Object objNext = this.randomHolder.get();
        // Throws if the holder yields null.
        Intrinsics.checkNotNullExpressionValue(objNext, "implStorage.get()");
        return (Random) objNext;
    }
}
