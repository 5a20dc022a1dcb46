package app.ui;

import java.util.List;

/**
 * A list update computed in the background: the holder it is for, the holder's generation when
 * it was started (a newer submission makes it stale), the new items and what to run once shown.
 */
public final class PendingUpdate {
    public final ListHolder holder;
    public final int expectedKind;
    public final List items;
    public final Runnable done;

    public PendingUpdate(ListHolder holder, int expectedKind, List items, Runnable done) {
        this.holder = holder;
        this.expectedKind = expectedKind;
        this.items = items;
        this.done = done;
    }
}
