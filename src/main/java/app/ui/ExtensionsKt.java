/*
 * Drops the first character of a string.
 */
package app.ui;

public abstract class ExtensionsKt extends StringUtils {
    public static final String dropFirstChar(String str) {
        AppUtils.checkNotNullParameter(str, "<this>");
        // Math.min keeps the start index at 0 for "", so an empty input comes back empty instead
        // of throwing.
        String strSubstring = str.substring(Math.min(1, str.length()));
        AppUtils.checkNotNullExpressionValue(strSubstring, "this as java.lang.String).substring(startIndex)");
        return strSubstring;
    }
}
