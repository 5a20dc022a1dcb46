/*
 * Single-method interface turning one untyped input into an untyped result.
 */
package app.ui;

public interface Transformer4 {
    Object transform(Object input);
}
