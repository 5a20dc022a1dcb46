/*
 * A list adapter over collapsible groups. The BackendRouter holds the group list and a per-group
 * expanded flag array. The ExpandHelper is built on that same router and on this adapter, so its
 * toggles and row notifications act on the state that getItemCount reads. The item count is the
 * sum of each group's subtree size, and handleKey flips the group found at a flat position.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableListGroup extends Adapter2 implements KeyHandler {
    public KeyHandler listener;
    public final BackendRouter groups;
    public final ExpandHelper expandHelper;

    public ExpandableListGroup(ArrayList arrayList) {
        this.groups = new BackendRouter(arrayList);
        this.expandHelper = new ExpandHelper(this.groups, this);
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int group = 0; group < ((List) this.groups.source).size(); group++) {
            count += this.groups.subtreeSize(group);
        }
        return count;
    }

    @Override // app.ui.KeyHandler
    public final boolean handleKey(int position) {
        KeyHandler keyHandler = this.listener;
        if (keyHandler != null) {
            keyHandler.handleKey(position);
        }
        ExpandHelper expandHelper = this.expandHelper;
        BackendRouter backendRouter = expandHelper.groups;
        ExpandablePosition locateItem = backendRouter.locateItem(position);
        boolean[] expanded = (boolean[]) backendRouter.delegate;
        int groupPos = locateItem.groupPos;
        // The flag is flipped before the adapter is notified, so getItemCount already reflects the
        // new state when the adapter reacts.
        boolean wasExpanded = expanded[groupPos];
        int childCount = 0;
        Adapter2 adapter = expandHelper.adapter;
        if (wasExpanded) {
            expanded[groupPos] = false;
            if (adapter != null) {
                // flatPos adds up the rows of all earlier groups, which gives the index of this
                // group's header; children start one after it. Example: earlier groups of 3 and 1
                // rows give flatPos 4, so the children start at 5.
                int flatPos = 0;
                for (int group = 0; group < groupPos; group++) {
                    flatPos += backendRouter.subtreeSize(group);
                }
                int firstChild = flatPos + 1;
                List list = ((ExpandableGroupData) ((List) backendRouter.source).get(locateItem.groupPos)).children;
                // A null child list counts as empty, and zero children sends no notification.
                int size = list != null ? list.size() : 0;
                if (size > 0) {
                    adapter.notifyItemRangeRemoved(firstChild, size);
                }
            }
        } else {
            expanded[groupPos] = true;
            if (adapter != null) {
                int flatPos = 0;
                for (int group = 0; group < groupPos; group++) {
                    flatPos += backendRouter.subtreeSize(group);
                }
                int firstChild = flatPos + 1;
                List children = ((ExpandableGroupData) ((List) backendRouter.source).get(locateItem.groupPos)).children;
                if (children != null) {
                    childCount = children.size();
                }
                if (childCount > 0) {
                    adapter.notifyItemRangeInserted(firstChild, childCount);
                }
            }
        }
        return wasExpanded;
    }
}
