/*
 * Combines ValueHolder and PropertyMetadata and adds access to a ValueSetter.
 */
package app.ui;

public interface ValueSetterSource extends ValueHolder, PropertyMetadata {
    ValueSetter getSetter();
}
