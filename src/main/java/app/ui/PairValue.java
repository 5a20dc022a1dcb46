package app.ui;

/**
 * Two values held together (Kotlin's Pair under the name PairValue): a map entry for MapFactory,
 * or two results posted at once.
 */
public class PairValue<A, B> {
    public final A first;
    public final B second;

    public PairValue(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
