package app.ui;

/**
 * The instance StaticFieldLoader reads from a static field it names at run time; taken by type
 * alone.
 */
public interface ReflectedInstance {
}
