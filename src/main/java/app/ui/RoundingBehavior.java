package app.ui;

import com.ibm.icu.util.Currency;

/**
 * Currency rounding for a usage (standard or cash) before a currency is known. The digits come
 * from the currency, so it must be resolved to a concrete rounding for its currency first;
 * applying it unresolved is an error.
 */
public final class RoundingBehavior extends BigNumber {
    public final Currency.CurrencyUsage usage;

    public RoundingBehavior(Currency.CurrencyUsage usage) {
        this.usage = usage;
    }

    @Override
    public void apply(FixedDecimalSource context) {
        throw new AssertionError();
    }
}
