package app.ui;

/**
 * A binding that handles the clicks of its views: IndexedClickListener hands it the index of the
 * clicked view.
 */
public interface BindingOwner {

    void handleClick(int index);
}
