/*
 * Declares an abstract subclass of BaseElement that adds no members.
 */
package app.ui;

public abstract class ReadOnlyBase extends BaseElement {
}
