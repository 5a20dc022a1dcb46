/*
 * Holds one mutable global counter, sequence, which starts at zero.
 */
package app.ui;

public class Defaults3 {
    public static int sequence = 0;
}
