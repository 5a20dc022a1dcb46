/*
 * Interface extending JobHandle with no added members.
 */
package app.ui;

public interface StateHolder2 extends JobHandle {
}
