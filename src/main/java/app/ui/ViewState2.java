/*
 * Plain mutable holder for an index, a count, a checked flag and an enabled flag.
 */
package app.ui;

public final class ViewState2 {

  public int index;

  public int count;

  public boolean checked;

  public boolean enabled;
}
