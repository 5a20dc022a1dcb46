/*
 * A plain mutable holder of three int positions plus a flags value.
 */
package app.ui;

public final class MatchCursor {
  public int current;
  public int begin;
  public int end;

  public int flags;

  public MatchCursor() {}

  /**
   * Puts id into begin, while current and end start at zero.
   */
  public MatchCursor(int id, int flags) {
    this.begin = id;
    this.end = 0;
    this.current = 0;
    this.flags = flags;
  }
}
