/*
 * Holds a single shared INSTANCE of an ApiServiceProvider subtype that adds no members.
 */
package app.ui;

public final class UnitPlaceholder extends ApiServiceProvider {
    public static final UnitPlaceholder INSTANCE = new UnitPlaceholder();
}
