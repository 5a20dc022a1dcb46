/*
 * Applies a number formatting step chosen by type. Type 0 treats the context as a DecimalQuantity,
 * rounds it to infinity and sets its minimum fraction digits to zero, and every other type does
 * nothing.
 */
package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity;

public final class RecycleResetAction extends BigNumber {

  public final int type ;

  public RecycleResetAction(int type) {
    this.type = type;
  }

  @Override
  public void apply(FixedDecimalSource context) {
    switch (type) {
      case 0 :
        DecimalQuantity decimalQuantity = (DecimalQuantity) context;
        // roundToInfinity acts only on an approximate value.
        decimalQuantity.roundToInfinity();
        decimalQuantity.setMinFraction(0);
        return;
      default :
        return;
    }
  }
}
