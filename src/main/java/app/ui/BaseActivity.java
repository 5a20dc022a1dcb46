package app.ui;

/**
 * The screens' activity base: ActivityCallback (session, view model observers, toolbar, alerts)
 * with the back navigation the screens override.
 */
public abstract class BaseActivity extends ActivityCallback {

    /** Goes back from this screen: closes it. Screens with their own steps override this. */
    public void navigateBack() {
        finish();
    }

    /** Handles the system back action. */
    public void handleBack() {
        navigateBack();
    }
}
