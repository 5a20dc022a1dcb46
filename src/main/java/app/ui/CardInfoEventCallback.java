package app.ui;

/**
 * The screen that opened WebViewPrepaidCardDialog, told apart by classId (0 HomeActivity, 1
 * PrepaidCardWebActivity); the dialog reacts to its own dismissal by it.
 */
public final class CardInfoEventCallback {
    public final Object target;
    public final int classId;

    public CardInfoEventCallback(Object target, int classId) {
        this.target = target;
        this.classId = classId;
    }
}
