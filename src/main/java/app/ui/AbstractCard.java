package app.ui;

/**
 * Base of the card types; it declares nothing that its subclasses use.
 */
public abstract class AbstractCard {
}
