package app.ui;

import java.util.List;

/**
 * One group of an expandable list: its child items (null when it has none).
 */
public class ExpandableGroupData {
    public final List children;

    public ExpandableGroupData(List children) {
        this.children = children;
    }
}
