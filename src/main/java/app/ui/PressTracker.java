package app.ui;

/**
 * What a bar's swipe behaviour (PressableViewBehavior) tells the bars' manager of a press: the
 * behaviour's token, which is the behaviour itself.
 */
public final class PressTracker {
    public final Object token;

    public PressTracker(Object token) {
        this.token = token;
    }
}
