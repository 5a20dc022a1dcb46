/*
 * Declares a two-argument function that takes two untyped Objects and returns an Object.
 */
package app.ui;

public interface BinaryFunction {
    Object invoke(Object t1, Object t2);
}
