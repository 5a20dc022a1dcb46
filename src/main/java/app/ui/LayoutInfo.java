package app.ui;

/**
 * The span (column) of a staggered grid that a laid-out item is placed in; MenuLayoutParams keeps
 * it per item. No member of it is read yet.
 */
public final class LayoutInfo {
}
