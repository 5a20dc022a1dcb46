/*
 * Forwards every RecyclerView adapter change notification to one refresh action chosen at
 * construction, and ignores the position, count and payload arguments. With kind 0 every callback
 * ends in onChanged, which calls update(true) on a PageLifecycleController. With kind 1 each
 * callback calls refresh on an AdapterRefresher directly.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final Object target;
    /**
     * Set only by the constructors: 0 for a PageLifecycleController target and 1 for an
     * AdapterRefresher. This keeps each cast below matched to the target's actual type.
     */
    public final int kind;

    public AdapterObserver(PageLifecycleController target) {
        this.kind = 0;
        this.target = target;
    }

    public AdapterObserver(AdapterRefresher target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        switch (this.kind) {
            case 0:
                // Routing kind 0 through onChanged keeps the controller call in one place for all
                // the range callbacks.
                this.onChanged();
                break;
            default:
                ((AdapterRefresher) this.target).refresh();
        }

    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        switch (this.kind) {
            case 0:
                this.onChanged();
                break;
            default:
                ((AdapterRefresher) this.target).refresh();
        }

    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (this.kind) {
            case 0:
                this.onChanged();
                break;
            default:
                ((AdapterRefresher) this.target).refresh();
        }

    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (this.kind) {
            case 0:
                this.onChanged();
                break;
            default:
                ((AdapterRefresher) this.target).refresh();
        }

    }

    @Override
    public void onChanged() {
        switch (this.kind) {
            case 0:
                PageLifecycleController controller = (PageLifecycleController)this.target;
                controller.update(true);
                break;
            default:
                ((AdapterRefresher)this.target).refresh();
        }

    }
}
