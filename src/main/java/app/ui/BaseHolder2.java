/*
 * Empty abstract base type; it declares no fields, constructors or methods.
 */
package app.ui;

public abstract class BaseHolder2 {
}
