/*
 * Empty concrete class with no fields or methods.
 */
package app.ui;

public class Placeholder6 {
}
