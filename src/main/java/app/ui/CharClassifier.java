package app.ui;

/**
 * ASCII character helpers of the locale-id code (letters, case mapping, case-blind comparison and
 * hashing of keys), and the null-safe comparisons the sorting code uses.
 */
public class CharClassifier {
    protected CharClassifier() {
    }

    public static boolean isLetter(char ch) {
        return (ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z');
    }

    public static char toLowerCase(char ch) {
        return ch >= 'A' && ch <= 'Z' ? (char) (ch + ('a' - 'A')) : ch;
    }

    public static char toUpperCase(char ch) {
        return ch >= 'a' && ch <= 'z' ? (char) (ch - ('a' - 'A')) : ch;
    }

    /** The key with its ASCII letters in lower case. */
    public static String normalizeKey(String key) {
        StringBuilder builder = new StringBuilder(key.length());
        for (int i = 0; i < key.length(); i++) {
            builder.append(toLowerCase(key.charAt(i)));
        }
        return builder.toString();
    }

    /** The hash contribution of a character, blind to ASCII case. */
    public static int hashOf(char ch) {
        return toLowerCase(ch);
    }

    /** Whether the strings are equal, ignoring ASCII case. */
    public static boolean equalStrings(String first, String second) {
        return compare(first, second) == 0;
    }

    /** Compares ignoring ASCII case; null sorts before any string. */
    public static int compare(String first, String second) {
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? -1 : 1;
        }
        int length = Math.min(first.length(), second.length());
        for (int i = 0; i < length; i++) {
            int difference = toLowerCase(first.charAt(i)) - toLowerCase(second.charAt(i));
            if (difference != 0) {
                return difference;
            }
        }
        return first.length() - second.length();
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compare(double first, double second) {
        return Double.compare(first, second);
    }

    /** The links of a text as a list: here the one (link text, click action) pair given. */
    public static java.util.List<ChargeState> toLinkSpans(ChargeState link) {
        return java.util.Collections.singletonList(link);
    }
}
