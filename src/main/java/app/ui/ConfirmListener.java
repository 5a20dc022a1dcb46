/*
 * Joins ViewStateSource and MatcherGroup into one interface type without adding members.
 */
package app.ui;

public interface ConfirmListener extends ViewStateSource, MatcherGroup {}
