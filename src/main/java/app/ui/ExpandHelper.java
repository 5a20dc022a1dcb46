package app.ui;

/**
 * What expands and collapses an expandable list's groups (ExpandableListGroup): the groups with
 * their expanded flags, and the adapter told of the rows shown or hidden.
 */
public final class ExpandHelper {
    public final BackendRouter groups;
    public final Adapter2 adapter;

    public ExpandHelper(BackendRouter groups, Adapter2 adapter) {
        this.groups = groups;
        this.adapter = adapter;
    }
}
