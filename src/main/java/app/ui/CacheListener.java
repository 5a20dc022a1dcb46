/*
 * Forwards pager scroll and selection events to an IndexAdapter held only through a weak
 * reference, so every callback does nothing once that adapter has been collected. onIndexChanged
 * keeps the last two state values, and the other two callbacks use those values to build the
 * boolean flags they pass on.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class CacheListener implements BindingListener {
    public final WeakReference host;
    public int previousState;
    public int currentState;

    public CacheListener(IndexAdapter indexAdapter) {
        this.host = new WeakReference(indexAdapter);
    }

    @Override
    public final void onFloatChanged(int i, float f) {
        IndexAdapter indexAdapter = (IndexAdapter) this.host.get();
        if (indexAdapter != null) {
            int i2 = this.currentState;
            // Outside state 2 both flags are true; in state 2 the first is true only after state
            // 1, the second only after state 0.
            indexAdapter.setScrollPosition(i, f, i2 != 2 || this.previousState == 1, i2 != 2 || this.previousState != 0);
        }
    }

    @Override
    public final void onIndexChanged(int i) {
        this.previousState = this.currentState;
        this.currentState = i;
    }

    @Override
    public final void onFieldChanged(int i) {
        IndexAdapter indexAdapter = (IndexAdapter) this.host.get();
        // Skips the call when the tab is already selected or the index is not below the tab count,
        // which avoids getTabAt past the end.
        if (indexAdapter != null && indexAdapter.getSelectedTabPosition() != i && i < indexAdapter.getTabCount()) {
            int i2 = this.currentState;
            // The flag is true in state 0, or in state 2 when the previous state was 0.
            indexAdapter.selectTab(indexAdapter.getTabAt(i), i2 == 0 || (i2 == 2 && this.previousState == 0));
        }
    }
}
