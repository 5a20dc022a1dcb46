package app.ui;

/**
 * A immutable pair of longs.
 *
 */
public final class LongPair2 {
  public final long first;
  public final long second;

  /**
   * Both values are stored as given. Nothing orders or relates first and second.
   */
  public LongPair2(long first, long second) {
    this.first = first;
    this.second = second;
  }
}
