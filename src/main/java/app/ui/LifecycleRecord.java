package app.ui;

import androidx.fragment.app.Fragment;

public final class LifecycleRecord {

    public LifecycleState currentState;
    public Fragment owner;

    public int mode;
    public int priority;
    public LifecycleState targetState;
    public int flags;
    public int eventCount;
    public int depth;

    public LifecycleRecord() {

        // do nothing        
    }

    /**
     * Current and target state both start at RESUMED, so no change is pending.
     */
    public LifecycleRecord(Fragment owner, int mode) {

        this.mode = mode;
        this.owner = owner;
        currentState = LifecycleState.RESUMED;
        targetState = currentState;
    }

    public LifecycleRecord(Fragment owner, LifecycleState targetState) {

        // Mode is fixed at 10; the current state comes from the owner's lifecycle (the served
        // Fragment keeps its mMaxState package-private).
        mode = 10;
        this.owner = owner;
        currentState = LifecycleState.fromName(owner.getLifecycle().getCurrentState().name());
        this.targetState = targetState;
    }

}
