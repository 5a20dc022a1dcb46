/*
 * Exposes one shared CharClassifier subclass instance as INSTANCE and adds no behavior.
 */
package app.ui;

public final class EmptyHolder extends CharClassifier {

    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
