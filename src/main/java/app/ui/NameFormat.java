/*
 * Five named constants whose ordinals follow declaration order.
 */
package app.ui;

public enum NameFormat {
    NARROW,
    SHORT,
    FULL_NAME,
    ISO_CODE,
    HIDDEN;

}
