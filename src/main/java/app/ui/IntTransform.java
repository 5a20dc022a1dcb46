/*
 * Single-method interface that maps one int to another, so a lambda can implement it.
 */
package app.ui;

public interface IntTransform {
    int transform(int i);
}
