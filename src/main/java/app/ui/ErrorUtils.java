package app.ui;

/** The tag that error reports name their origin by: the simple name of the reporting object's class. */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    public static String getErrorMessage(Object origin) {
        return origin.getClass().getSimpleName();
    }
}
