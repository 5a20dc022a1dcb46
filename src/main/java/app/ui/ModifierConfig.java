package app.ui;

import java.math.BigDecimal;

/**
 * The settings of a modifier step: the value it sets on each entry and the factor it multiplies
 * an entry's amount by (null for none).
 */
public final class ModifierConfig {
    public final Object value;
    public final BigDecimal factor;

    public ModifierConfig(Object value, BigDecimal factor) {
        this.value = value;
        this.factor = factor;
    }
}
