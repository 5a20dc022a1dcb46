/*
 * Resolves tag names to int indices through IndexNames.indices and checks views against TAG_COUNTS
 * before returning a binding holder. Both holder lookups return null on every path, and throw only
 * when a positive count is stored and the checked view has no tag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Maps tags to ids and views to binding holders. */
public class BindingMapper extends ViewTargetResolver {

    /**
     * A key that was never put reads as 0, which both findHolder and findHolders treat as nothing
     * to bind.
     */
    public static final SparseIntArray TAG_COUNTS = new SparseIntArray(0);

    @Override
    public final int getIndexByName(String tag) {
        if (tag == null) return 0;
        Integer integer = (Integer) IndexNames.indices.get(tag);
        return integer != null ? integer : 0;
    }

    @Override
    public final DataBindingBase findHolder(View view, int tagCount) {
        if (TAG_COUNTS.get(tagCount) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public final DataBindingBase findHolders(View[] views, int i2) {
        if (views.length == 0) return null;
        if (TAG_COUNTS.get(i2) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }


    @Override
    public final List getEmptyList() {
        return new ArrayList(0);
    }
}
