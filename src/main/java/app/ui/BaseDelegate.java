package app.ui;

/**
 * Empty abstract subclass that gives delegates a shared CardReader type.
 */
public abstract class BaseDelegate extends CardReader {
}
