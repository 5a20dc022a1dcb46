/*
 * Three status constants; fromName throws for unknown or null names.
 */
package app.ui;

/** Status values. */
public enum Status2 {
    OK,
    ERROR,
    UNKNOWN;

    public static Status2 fromName(String name) {
        return Enum.valueOf(Status2.class, name);
    }

}
