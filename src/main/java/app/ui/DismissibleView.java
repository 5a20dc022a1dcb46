package app.ui;

/**
 * A view that a PressableViewBehavior lets be swiped away (material's snackbar layout); taken by
 * type alone.
 */
public interface DismissibleView {
}
