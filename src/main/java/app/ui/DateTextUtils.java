package app.ui;

/**
 * The birth date of the card's certificate as date text: the nine-digit value is one leading
 * digit and the date as yyyyMMdd, so the date text is its last eight digits. Text of another
 * length is returned as it is (its date check then fails).
 */
public final class DateTextUtils {
    private DateTextUtils() {
    }

    public static String toDateText(String value) {
        if (value == null) {
            return "";
        }
        return value.length() == 9 ? value.substring(1) : value;
    }
}
