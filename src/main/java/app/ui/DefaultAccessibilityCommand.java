/*
 * Subclass of CacheBase that adds no members and inherits all of its behavior.
 */
package app.ui;

public final class DefaultAccessibilityCommand extends CacheBase {
}
