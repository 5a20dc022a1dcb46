/*
 * Abstract hooks that create or fetch an instance for an object within a given context.
 */
package app.ui;

abstract public class InstanceRegistry {

    public abstract Object createInstance(Object object, Object context);

    public abstract Object getInstance(Object object, Object context);
}
