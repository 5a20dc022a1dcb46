/*
 * Adds a Kotlin mutable property setter to ValueHolder and PropertyMetadata.
 */
package app.ui;

public interface ValueSetterSource extends ValueHolder, PropertyMetadata {
    kotlin.reflect.KMutableProperty.Setter getSetter();
}
