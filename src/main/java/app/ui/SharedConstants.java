/*
 * Abstract ActivityHost subclass carrying one static, nullable Boolean flag shared across
 * instances.
 */
package app.ui;

public abstract class SharedConstants extends ActivityHost {

    public static Boolean sharedFlag;

}
