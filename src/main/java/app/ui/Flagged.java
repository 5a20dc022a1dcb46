package app.ui;

/**
 * A state that is not final yet (kotlinx's Incomplete): whether it is active, and the node list it
 * holds, or null when it holds none.
 */
public interface Flagged {
    boolean isEnabled();

    SelfFlag self();
}
