/*
 * Abstract subclass of AbstractCard that adds no members of its own.
 */
package app.ui;

public abstract class BaseCard extends AbstractCard {
}
