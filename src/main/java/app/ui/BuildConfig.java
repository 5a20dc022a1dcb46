package app.ui;

/**
 * The app's build constants as the string-hiding code reads them: label is the version name the
 * manifest gives (android:versionName).
 */
public final class BuildConfig {
    public static final String label = "3.10.0";

    private BuildConfig() {
    }
}
