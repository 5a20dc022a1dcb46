/*
 * Single-method interface returning an untyped Object from get.
 */
package app.ui;

public interface ValueSupplier {

    Object get();
}
