/*
 * Exposes one shared DefaultFilter instance as a constant on a MaskedItemList subtype.
 */
package app.ui;

public final class TransactionListDefaults extends MaskedItemList {
    public static final DefaultFilter DEFAULT_FILTER = new DefaultFilter();
}
