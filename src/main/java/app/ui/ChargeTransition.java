package app.ui;

/**
 * The transition data a pager item (PagerItemHolder) carries; held by type alone.
 */
public interface ChargeTransition {
}
