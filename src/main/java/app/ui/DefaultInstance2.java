/*
 * Exposes a single shared instance of this ApiServiceFactory subclass through INSTANCE.
 */
package app.ui;

public final class DefaultInstance2 extends ApiServiceFactory {
   public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
