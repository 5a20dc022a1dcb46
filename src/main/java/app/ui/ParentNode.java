/*
 * Keeps a growable array of child constraint widgets under a parent widget. It can copy that list
 * from another node through an old-to-new widget map, and it registers and updates each child for
 * a measurer.
 */
package app.ui;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ParentNode extends ConstraintWidget implements ChildContainer {
    /**
     * Only the first childCount slots are valid. The array starts with 4 slots and doubles when
     * full.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    @Override
    public void copy(ConstraintWidget source, HashMap hashMap) {
        super.copy(source, hashMap);
        ParentNode that = (ParentNode)source;
        // Setting the count to zero empties the list; stale entries past the count are simply
        // overwritten. Each source child is mapped to its copy through hashMap, and children with
        // no mapping come back null, which addChild skips.
        this.childCount = 0;
        int count = that.childCount;

        for(int index = 0; index < count; ++index) {
            this.addChild((ConstraintWidget)hashMap.get(that.children[index]));
        }

    }

    @Override
    public void reset() {
    }

    public final void addChild(ConstraintWidget widget) {
        // Null and the node itself are ignored, so a widget cannot become its own child.
        if (widget != this && widget != null) {
            int next = this.childCount + 1;
            // Adding a fifth child to four gives next = 5, which is more than length 4, so the
            // array grows to 8.
            if (next > this.children.length) {
                this.children = Arrays.copyOf(this.children, this.children.length * 2);
            }

            this.children[this.childCount] = widget;
            ++this.childCount;
        }

    }

    /**
     * First each child is added to measurer.widgets, skipping any already listed. Then every child
     * is updated with the same needs and measures.
     */
    public final void updateChildren(int needs, WidgetMeasurer measurer, ArrayList measures) {
        int index;
        for(index = 0; index < this.childCount; ++index) {
            ConstraintWidget mst = this.children[index];
            ArrayList widgets = measurer.widgets;
            if (!widgets.contains(mst)) {
                widgets.add(mst);
            }
        }

        index = 0;

        while(index < this.childCount) {
            ConstraintWidget value = this.children[index];
            BindingAdapters.update(value, needs, measures, measurer);
            ++index;
        }

    }
}
