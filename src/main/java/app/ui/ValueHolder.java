/*
 * Contract for reading a value and setting one, with setValue returning a boolean result.
 */
package app.ui;

public interface ValueHolder {

    Object getValue();

    boolean setValue(Object object);
}
