/*
 * Holds one static, mutable amount that starts at 0.0.
 */
package app.ui;

public class DefaultAmounts {
    public static double defaultAmount = 0.0;
}
