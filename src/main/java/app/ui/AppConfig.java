package app.ui;

/** The app's web settings: the user agent its web views send (MainApplication's, set at start). */
public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static String userAgent() {
        return MainApplication.userAgent;
    }
}
