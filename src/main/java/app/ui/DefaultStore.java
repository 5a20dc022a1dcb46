/*
 * Single shared instance of ApiServiceProvider that adds no behaviour of its own.
 */
package app.ui;

public final class DefaultStore extends ApiServiceProvider {

    public static final DefaultStore INSTANCE = new DefaultStore();
}
