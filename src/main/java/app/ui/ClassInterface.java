package app.ui;

/**
 * A declaration container that stands for a Java class.
 */
public interface ClassInterface {
    Class<?> getJavaClass();
}
