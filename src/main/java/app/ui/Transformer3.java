package app.ui;

/**
 * A step of the number formatting pipeline (ICU's MicroPropsGenerator): gives the formatting
 * properties for one quantity.
 */
public interface Transformer3 {
    ResolvedNumber forQuantity(FixedDecimalSource quantity);
}
