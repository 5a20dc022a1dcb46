package app.ui;

/** An item with its place in an order; MultiComparator sorts by it. */
public class OrderedItem {
    public int order;
}
