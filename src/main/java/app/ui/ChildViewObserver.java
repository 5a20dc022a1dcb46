/*
 * Forwards grid update events to the adapter's decision handler and removes adapter children by
 * index. dispatchEvent picks one handler call by event type and passes the event's position and
 * payload on unchanged. removeItemAt recycles an existing child and clears its animation before
 * the adapter removes the view at that index.
 */
package app.ui;

import android.view.View;

public final class ChildViewObserver implements ViewEventListener, ItemRemovalListener {
    public final GridAdapter recyclerView;

    public ChildViewObserver(GridAdapter recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void dispatchEvent(GridEvent chain) {
        GridAdapter recyclerView = this.recyclerView;
        int type = chain.type;
        // Type codes are single bits: 1 insert, 2 remove, 4 move, 8 change. Any other value,
        // including a combined mask such as 3, dispatches nothing.
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type == 8) {
                        DecisionHandler gridLayoutManager = recyclerView.eventHandler;
                        gridLayoutManager.handleChange(chain.position, chain.payload);
                    }
                } else {
                    DecisionHandler gridLayoutManager2 = recyclerView.eventHandler;
                    gridLayoutManager2.handleMove(chain.position, chain.payload);
                }
            } else {
                DecisionHandler gridLayoutManager3 = recyclerView.eventHandler;
                gridLayoutManager3.handleRemove(chain.position, chain.payload);
            }
        } else {
            DecisionHandler gridLayoutManager4 = recyclerView.eventHandler;
            gridLayoutManager4.handleInsert(chain.position, chain.payload);
        }
    }

    @Override 
	public final void removeItemAt(int index) {
        GridAdapter recyclerView = this.recyclerView;
		View it = recyclerView.getChildAt(index);
		if (it != null) {
			recyclerView.recycleView(it);
			it.clearAnimation();
		}
		recyclerView.removeViewAt(index);
	}
}
