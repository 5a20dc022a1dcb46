/*
 * Abstract ordering with an index, plus a shared NONE factory and DEFAULT instance.
 */
package app.ui;

public abstract class Ordering {
    public static final OrderingFactory NONE = new OrderingFactory(0);
    public static final Ordering DEFAULT = Orderings.FACTORY.createDefault();

    public abstract int getIndex();

}
