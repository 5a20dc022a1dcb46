/*
 * Measure subtype pairing a number with an ICU unit, adding nothing.
 */
package app.ui;

import com.ibm.icu.util.MeasureUnit;

public final class NumberKeyframe extends Measure {
   public NumberKeyframe(Number baseValue, MeasureUnit unit) {
      super(baseValue, unit);
   }
}
