/*
 * Abstract class that adds nothing to CollectionsCompat, which it extends.
 */
package app.ui;

public abstract class SharedBase extends CollectionsCompat {}
