/*
 * Holds one owner's lifecycle bookkeeping: current and target state plus several integer settings.
 * The owner-and-mode constructor starts both states at RESUMED, while the target-state constructor
 * fixes mode at 10 and starts from the owner's mMaxState.
 */
package app.ui;

public final class LifecycleRecord {

    public LifecycleState currentState;
    public FragmentBase owner;

    public int mode;
    public int priority;
    public LifecycleState targetState;
    public int flags;
    public int eventCount;
    public int depth;

    public LifecycleRecord() {

        // do nothing        
    }

    public LifecycleRecord(FragmentBase owner, int mode) {

        this.mode = mode;
        this.owner = owner;
        currentState = LifecycleState.RESUMED;
        targetState = currentState;
    }

    public LifecycleRecord(FragmentBase owner, LifecycleState targetState) {

        mode = 10;
        this.owner = owner;
        currentState = owner.mMaxState;
        this.targetState = targetState;
    }

}
