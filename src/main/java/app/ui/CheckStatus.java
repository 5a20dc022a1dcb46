/*
 * Four status constants; ordinal() and compareTo() follow declaration order, UNCHECKED first.
 */
package app.ui;

public enum CheckStatus {
    UNCHECKED,
    IN_PROCESS,
    OK,
    DEFICIENCY
}
