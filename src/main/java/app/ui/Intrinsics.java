package app.ui;

/**
 * AppUtils under the name its users in app.ui call Intrinsics: the Kotlin null checks of
 * RuntimeChecks and the app helpers (click binding, keyboard, dialogs, coroutines), all inherited.
 */
public abstract class Intrinsics extends AppUtils {

    protected Intrinsics(int kind) {
        super(kind);
    }
}
