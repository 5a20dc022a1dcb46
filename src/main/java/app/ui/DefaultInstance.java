/*
 * Holds one shared DefaultInstance, created when the class is loaded.
 */
package app.ui;

public final class DefaultInstance extends ApiServiceProvider {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
