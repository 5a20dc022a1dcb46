package app.ui;

import android.util.Log;

import java.util.Locale;

/** Logs formatted messages under one tag at the given android.util.Log priority. */
public final class ErrorLogger {
    public final String tag;

    public ErrorLogger(String tag) {
        this.tag = tag;
    }

    /** Formats the message with String.format and logs it when the tag is loggable at that priority. */
    public void log(int priority, String format, Object[] args) {
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, args.length == 0 ? format : String.format(Locale.US, format, args));
        }
    }

    public void write(int priority, String format, Object[] args) {
        log(priority, format, args);
    }

    /** Logs message with the throwable at error priority when the tag is loggable at it. */
    public void logError(Throwable throwable, String message) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }
}
