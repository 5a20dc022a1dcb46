/*
 * Measures a rectangle by adding a fixed offset to another measurer's result, clamped at zero.
 */
package app.ui;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements RectMeasurer {
  public final RectMeasurer delegate;
  public final float offset;

  public OffsetCornerSize(float offset, RectMeasurer mcoRepository) {
    // Unwrap nested instances and add up their offsets.
    while (mcoRepository instanceof OffsetCornerSize) {
      // Example: new OffsetCornerSize(2, new OffsetCornerSize(3, b)) ends with offset 5 and
      // delegate b, so wrappers never nest.
      offset += ((OffsetCornerSize) mcoRepository).offset;
      mcoRepository = ((OffsetCornerSize) mcoRepository).delegate;
    }
    this.delegate = mcoRepository;
    this.offset = offset;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof OffsetCornerSize)) {
      return false;
    }

    OffsetCornerSize that = (OffsetCornerSize) other;
    // Offsets are compared with ==, and delegate.equals throws if the delegate is null.
    return this.delegate.equals(that.delegate) && this.offset == that.offset;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Arrays.hashCode(new Object[] {delegate, offset});
  }

  /**
   * For example, a delegate result of 4 with offset -6 gives max(0, -2) = 0.
   */
  @Override
  public float measure(RectF rect) {
    // Ensure the amount returned is never negative.
    return Math.max(0, delegate.measure(rect) + offset);
  }
}
