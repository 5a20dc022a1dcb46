package app.ui;

/**
 * The Kotlin null and equality checks under the name KotlinSupport: one class with RuntimeChecks, whose
 * static checks it inherits.
 */
public class KotlinSupport extends RuntimeChecks {

    /**
     * The text to show after an edit of source (count chars typed at start) that formatting turned
     * into formatted: an edit that only typed the separator keeps source as typed; any other edit
     * gives formatted.
     */
    public static CharSequence replaceChar(CharSequence source, String formatted, int start, int count, char separator) {
        if (count > 0 && start + count <= source.length()) {
            boolean onlySeparator = true;
            for (int i = start; i < start + count; i++) {
                if (source.charAt(i) != separator) {
                    onlySeparator = false;
                    break;
                }
            }
            if (onlySeparator) {
                return source;
            }
        }
        return formatted;
    }
}
