/*
 * Single-method contract that maps one object to another.
 */
package app.ui;

public interface Transformer2 {
    Object transform(Object obj);
}
