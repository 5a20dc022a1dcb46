/*
 * When type is 0, resets a DecimalQuantity's scale to 0, first rounding it to infinity if it is
 * approximate; any other type does nothing.
 */
package app.ui;

public final class RecycleResetAction extends ValueMode {

  public final int type ;

  public RecycleResetAction(int type) {
    this.type = type;
  }

  @Override
  public void apply(ResolveContext context) {
    switch (type) {
      case 0 :
        // Type 0 requires the context to be a DecimalQuantity; any other context throws
        // ClassCastException.
        DecimalQuantity decimalQuantity = (DecimalQuantity) context;
        if (decimalQuantity.isApproximate) {
          decimalQuantity.roundToInfinity();
        }
        decimalQuantity.scale = 0;
        return;
      default :
        return;
    }
  }
}
