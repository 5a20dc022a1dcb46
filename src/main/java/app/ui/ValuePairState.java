/*
 * Holds a pair of int values: setValues records the latest raw input, marks the state updated and
 * writes the values into primary and secondary, in crossed order when swapped is set.
 */
package app.ui;

public final class ValuePairState {
  public int primary = 0;
  public int secondary = 0;
  
  public int lastFirst = Integer.MIN_VALUE;
  public int lastSecond = Integer.MIN_VALUE;
  
  public int spareA = 0;
  public int spareB = 0;
  
  public boolean swapped = false;
  public boolean updated = false;

  public final void setValues(int first, int second)
  {
    lastFirst = first;
    lastSecond = second;
    updated = true;

    // Integer.MIN_VALUE means keep the current value; with swapped true, setValues(5, MIN_VALUE)
    // leaves primary as it was and sets secondary to 5.
    if (swapped) {
      if (second != Integer.MIN_VALUE) {
        primary = second;
      }
      if (first != Integer.MIN_VALUE) {
        secondary = first;
      }
    } else {
      if (first != Integer.MIN_VALUE) {
        primary = first;
      }
      if (second != Integer.MIN_VALUE) {
        secondary = second;
      }
    }
  }
}
