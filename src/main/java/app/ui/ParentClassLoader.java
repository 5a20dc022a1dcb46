/*
 * Class loader whose parent is whichever loader loaded Object.
 */
package app.ui;

public final class ParentClassLoader extends ClassLoader {
    public ParentClassLoader() {
        super(Object.class.getClassLoader());
    }
}
