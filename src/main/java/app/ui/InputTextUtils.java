package app.ui;

/**
 * Input formatting of the passcode reset form: a phone number shown as 090-1234-5678 and a birth
 * date as 2000/01/31, and the cursor position in the formatted text.
 */
public final class InputTextUtils extends RuntimeChecks {

    private InputTextUtils() {
    }

    public static boolean equalsText(Object first, Object second) {
        return areEqual(first, second);
    }

    /** The digits of s (at most 11) with '-' after the 3rd and the 7th. */
    public static String stripPhone(CharSequence s) {
        return group(digits(s, 11), 3, 7, '-');
    }

    /** The digits of s (at most 8) with '/' after the 4th and the 6th. */
    public static String stripDate(CharSequence s) {
        return group(digits(s, 8), 4, 6, '/');
    }

    /**
     * Where the cursor goes in the formatted text: after as many digits as the edited text s had
     * before the end of the change (start + count).
     */
    public static Integer formatWithSeparator(CharSequence s, String formatted, int start, int count, char separator) {
        int end = Math.min(start + count, s.length());
        int digitsBefore = 0;
        for (int i = 0; i < end; i++) {
            if (Character.isDigit(s.charAt(i))) {
                digitsBefore++;
            }
        }
        int position = 0;
        int seen = 0;
        while (position < formatted.length() && seen < digitsBefore) {
            if (formatted.charAt(position) != separator) {
                seen++;
            }
            position++;
        }
        return position;
    }

    private static String digits(CharSequence s, int max) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length() && builder.length() < max; i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private static String group(String digits, int first, int second, char separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == first || i == second) {
                builder.append(separator);
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }
}
