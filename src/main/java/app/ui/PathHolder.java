package app.ui;

/**
 * Process-wide base path that hidden path suffixes are appended to; empty until assigned.
 */
public class PathHolder {
    public static String basePath = "";
}
