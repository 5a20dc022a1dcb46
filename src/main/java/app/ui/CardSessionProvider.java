/*
 * Declares an optional card session that implementers expose through a chainable type.
 */
package app.ui;

public interface CardSessionProvider extends Chainable {
    Option getCardSession();
}
