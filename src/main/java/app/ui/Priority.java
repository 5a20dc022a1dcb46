/*
 * Four priority levels; fromName takes the exact constant name.
 */
package app.ui;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;

    public static Priority fromName(String name) {
        return Enum.valueOf(Priority.class, name);
    }
}
