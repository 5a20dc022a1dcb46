/*
 * Concrete fragment type that adds nothing to BaseFragment2's behaviour.
 */
package app.ui;

public final class DefaultFragment extends BaseFragment2 {
}
