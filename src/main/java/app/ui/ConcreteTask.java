/*
 * Final subclass of TaskBase that adds no members of its own.
 */
package app.ui;

public final class ConcreteTask extends TaskBase {}
