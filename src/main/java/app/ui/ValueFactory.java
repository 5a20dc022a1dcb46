/*
 * Contract for a factory that reports its value type and creates a ValueProvider for each key.
 */
package app.ui;

public interface ValueFactory {
    Class getValueType();

    ValueProvider create(Object key);
}
