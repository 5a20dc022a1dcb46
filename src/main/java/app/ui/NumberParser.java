package app.ui;

/** Reads a stored setting as a decimal number; text that is not one throws NumberFormatException. */
public final class NumberParser {

    private NumberParser() {
    }

    public static int parseInt(String value) {
        return Integer.parseInt(value);
    }
}
