/*
 * An abstract single-object callback whose behavior is defined by subclasses through invoke.
 */
package app.ui;

public abstract class ObjectHandler {
	public abstract void invoke(Object obj);
}
