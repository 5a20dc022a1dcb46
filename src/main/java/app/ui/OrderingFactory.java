package app.ui;

/**
 * The shared ordering reached as Ordering.NONE: every index it gives comes from Ordering.DEFAULT.
 */
public final class OrderingFactory extends Ordering {

    public OrderingFactory(int marker) {
    }

    @Override
    public int getIndex() {
        return Ordering.DEFAULT.getIndex();
    }
}
