/*
 * Declares an empty abstract base class that adds no members.
 */
package app.ui;

public abstract class ComponentBase
{
}
