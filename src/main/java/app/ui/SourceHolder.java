package app.ui;

/**
 * Process-wide static texts of the string-hiding code; they start empty until assigned.
 */
public class SourceHolder {
    public static String delimiter = "";
    public static String buffer = "";
}
