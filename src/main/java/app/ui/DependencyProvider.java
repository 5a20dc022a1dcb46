package app.ui;

/**
 * A provider handed to the asset-pack components: get returns the dependency it holds.
 */
public interface DependencyProvider extends Reference2 {
}
