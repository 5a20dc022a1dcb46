package app.ui;

/**
 * A quantity that knows its sign: getPluralIndex answers -1 for negative, 0 for zero and 1 for
 * positive values, the offset of the sign within each plural category's three modifier slots.
 */
public interface SignedQuantity {
    int getPluralIndex();
}
