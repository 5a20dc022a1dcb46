package app.ui;

import androidx.lifecycle.Lifecycle;

public enum LifecycleState {
    // Order matters: a state is at least another one if it is declared later.

    /**
     * Destroyed state for a Lifecycle.
     */
    DESTROYED,

    /**
     * Initialized state for a Lifecycle.
     */
    INITIALIZED,

    /**
     * Created state for a Lifecycle.
     */
    CREATED,

    /**
     * Started state for a Lifecycle.
     */
    STARTED,

    /**
     * Resumed state for a Lifecycle.
     */
    RESUMED;

    /**
     * Returns the state with the given name.
     */
    public static LifecycleState fromName(String state) {
        return Enum.valueOf(LifecycleState.class, state);
    }

    /**
     * Compares if this State is greater or equal to the given {@code stateSegment}.
     *
     * @param stateSegment State to compare with
     * @return true if this State is greater or equal to the given {@code stateSegment}
     */
    public final boolean isAtLeast(LifecycleState stateSegment) {
        return compareTo(stateSegment) >= 0;
    }
}
