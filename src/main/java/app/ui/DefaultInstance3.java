/*
 * Single shared instance of an ApiServiceFactory subclass that adds no members of its own.
 */
package app.ui;

public final class DefaultInstance3 extends ApiServiceFactory {

    public static final DefaultInstance3 INSTANCE = new DefaultInstance3();
}
