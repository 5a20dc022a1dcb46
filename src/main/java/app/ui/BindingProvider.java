/*
 * Supplies some binding object, typed only as Object.
 */
package app.ui;

public interface BindingProvider
{
    Object provideBinding();
}
