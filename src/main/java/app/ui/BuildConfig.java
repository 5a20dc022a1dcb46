package app.ui;

/**
 * Process-wide static text of the string-hiding code (as SourceHolder, DelayedInvoker and
 * ConfigHolder2 keep theirs), read by ProgressState's check; it starts empty until assigned.
 */
public class BuildConfig {
    public static String label = "";
}
