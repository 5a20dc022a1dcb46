/*
 * Coalesces consecutive list-update events before forwarding them to the wrapped callback.
 * Removals, moves and changes are held as one pending event, with mEventType 1, 2 or 3 and 0
 * meaning none, and each new call extends it when it continues it or flushes it first when it does
 * not. Insertions are never held. The last pending event reaches the wrapped callback only when
 * dispatchLastEvent is called, so callers must call it after their final update.
 */
package app.ui;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class BatchingUpdateCallback implements ListUpdateCallback {
    public int mCount;
    public int mEventType = 0;
    public Object mPayload = null;
    public int mPosStart;
    public final ListUpdateCallback mWrapped;

    public BatchingUpdateCallback(ListUpdateCallback callback) {
        // Start and count of -1 are placeholders; they are read only after an event type has been
        // set.
        this.mPosStart = -1;
        this.mCount = -1;
        this.mWrapped = callback;
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onInserted(int i, int i2) {
        // Flushing first keeps the pending event ahead of the insertion, so the wrapped callback
        // sees the events in their original order.
        dispatchLastEvent();
        this.mWrapped.onInserted(i, i2);
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onRemoved(int i, int i2) {
        int i3;
        int i4;
        // A removal whose range covers or ends right at the pending start extends it. For example,
        // pending (5,3) then remove (3,2) gives (3,5).
        if (this.mEventType == 1 && (i4 = this.mPosStart) >= i && i4 <= i + i2) {
            i3 = this.mCount;
            this.mCount = i3 + i2;
            this.mPosStart = Math.min(i, i4);
            return;
        }
        dispatchLastEvent();
        this.mPosStart = i;
        this.mCount = i2;
        this.mEventType = 1;
    }

    public final void dispatchLastEvent() {
        int i = this.mEventType;
        if (i == 0) {
            return;
        }
        ListUpdateCallback updateCallback = this.mWrapped;
        if (i == 1) {
            updateCallback.onRemoved(this.mPosStart, this.mCount);
        } else if (i == 2) {
            updateCallback.onMoved(this.mPosStart, this.mCount);
        } else if (i == 3) {
            updateCallback.onChanged(this.mPosStart, this.mCount, this.mPayload);
        }
        this.mPayload = null;
        this.mEventType = 0;
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onMoved(int i, int i2) {
        // For moves mCount holds the destination, so a move that starts where the pending one
        // ended folds into it: move(2,5) then move(5,7) becomes one move(2,7).
        if (this.mEventType == 2) {
            int i3 = this.mCount;
            if (i == i3) {
                this.mCount = i2;
                return;
            }
        }
        dispatchLastEvent();
        this.mPosStart = i;
        this.mCount = i2;
        this.mEventType = 2;
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onChanged(int i, int i2, Object obj) {
        int i3;
        if (this.mEventType == 3) {
            int i4 = this.mPosStart;
            int i5 = this.mCount;
            // Ranges that overlap or touch merge only when the payload is the very same object;
            // pending (4,3) plus change (6,4) gives start 4 and count max(7,10)-4 = 6.
            if (i <= i4 + i5 && (i3 = i + i2) >= i4 && this.mPayload == obj) {
                this.mPosStart = Math.min(i, i4);
                this.mCount = Math.max(i5 + i4, i3) - this.mPosStart;
                return;
            }
        }
        dispatchLastEvent();
        this.mPosStart = i;
        this.mCount = i2;
        this.mPayload = obj;
        this.mEventType = 3;
    }
}
