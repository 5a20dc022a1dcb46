/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package app.ui;

public abstract class AbstractBase2 {}
