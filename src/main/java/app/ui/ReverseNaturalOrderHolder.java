package app.ui;

/** Holds the natural order that ReverseNaturalOrder.reversed() hands back. */
public final class ReverseNaturalOrderHolder {
    public static final NaturalOrderComparator INSTANCE = NaturalOrderComparator.INSTANCE;

    private ReverseNaturalOrderHolder() {
    }
}
