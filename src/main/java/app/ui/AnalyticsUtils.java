package app.ui;

/** Sets an analytics user property (AppUtilsKt.setAnalyticsUserProperty). */
public final class AnalyticsUtils {

    private AnalyticsUtils() {
    }

    public static void setUserProperty(String name, String value) {
        AppUtilsKt.setAnalyticsUserProperty(name, value);
    }
}
