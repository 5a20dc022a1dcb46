/*
 * An empty abstract subclass of CacheBase that adds no members.
 */
package app.ui;

public abstract class FormatterBase extends CacheBase {
}
