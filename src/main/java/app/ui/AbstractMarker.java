/*
 * Empty abstract base class that declares no members or behavior.
 */
package app.ui;

public abstract class AbstractMarker {
}
