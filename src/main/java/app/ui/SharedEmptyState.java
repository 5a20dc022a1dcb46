/*
 * Provides one shared instance of a subclass that adds no members.
 */
package app.ui;

public final class SharedEmptyState extends ApiServiceFactory {
    public static final SharedEmptyState INSTANCE = new SharedEmptyState();
}
