/*
 * Declares an empty interface that marks types without adding any methods.
 */
package app.ui;

public interface Tag8 {
}
