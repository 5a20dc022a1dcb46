package app.ui;

import java.util.ArrayList;

/**
 * A set of view animations run together (core's ViewPropertyAnimatorCompatSet): its steps, the
 * listener told when the set starts and ends, and whether it runs.
 */
public final class TutorialState {
    public final ArrayList steps = new ArrayList();
    public TutorialCallbacks callbacks;
    public boolean running;
}
