/*
 * Shared singleton ApiServiceProvider subtype with no members of its own, reached through
 * INSTANCE.
 */
package app.ui;

public final class NoOpFunction extends ApiServiceProvider {
    public static final NoOpFunction INSTANCE = new NoOpFunction();
}
