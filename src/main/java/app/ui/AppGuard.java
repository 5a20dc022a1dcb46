package app.ui;

/**
 * The integrity state that guards each entry of MainApplication: checkState() is true once a
 * failed integrity check (TamperAction's checksum, resource or root handler) has marked the
 * running application as tampered. Before the application exists nothing can have marked it.
 */
public final class AppGuard {
    public static boolean checkState() {
        MainApplication application = AppContextHolder.application;
        return application != null && application.tampered;
    }

    private AppGuard() {
    }
}
