/*
 * Declares one no-argument cancel operation for implementers to supply.
 */
package app.ui;

public interface Cancelable
{
    void cancel();
}
