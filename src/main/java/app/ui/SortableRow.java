package app.ui;

/**
 * A list prefetch task: the view it works for (null when none), whether it is flagged to run at
 * once, its priority (the view's scroll speed) and its position (distance to the item). Tasks with
 * a view, flagged ones, higher priority and lower position run first.
 */
public final class SortableRow {
    public Object adapter;
    public boolean flagged;
    public int priority;
    public int position;
}
