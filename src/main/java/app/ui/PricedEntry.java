package app.ui;

import java.math.BigDecimal;

/**
 * A ModifierInput with a value and an amount; a fixed entry keeps its amount.
 */
public interface PricedEntry extends ModifierInput {

    void setValue(Object value);

    boolean isFixed();

    BigDecimal getAmount();

    void setAmount(BigDecimal amount);
}
