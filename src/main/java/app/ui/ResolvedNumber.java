/*
 * Per-quantity formatting state that is handed out through `forQuantity`. An immutable instance
 * gives each caller its own shallow copy. A mutable instance gives itself out once and rejects any
 * second use.
 */
package app.ui;

import com.ibm.icu.text.DecimalFormatSymbols;

public final class ResolvedNumber implements Cloneable, Transformer3 {
    public volatile boolean exhausted;
    public final boolean immutable;
    public IndexedCollection negativeModifier;
    public DigitPrecision multiplier;
    public com.ibm.icu.number.NumberFormatter.DecimalSeparatorDisplay precision;
    public String currencyCode;
    public BigNumber notation;
    public SignDisplay padding;
    public boolean showSign;
    public DecimalFormatSymbols symbols;
    public FormatSpec rounder;
    public IndexedCollection positiveModifier;
    public MatcherConfig grouper;
    public IndexedCollection padModifier;

    public ResolvedNumber(boolean immutable) {
        this.immutable = immutable;
    }

    @Override
    public final Object clone() {
        // The class implements `Cloneable`, so `Object.clone` should not throw; the checked
        // exception is turned into an `AssertionError` to keep the signature free of it.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final ResolvedNumber forQuantity(FixedDecimalSource quantity) {
        if (this.immutable) {
            // `Object.clone` is shallow, so the copy shares the referenced symbols, modifiers and
            // other objects with this instance.
            return (ResolvedNumber) clone();
        }
        // The first call on a mutable instance sets the flag and returns `this`; a second call
        // throws, so each mutable instance serves one quantity.
        if (this.exhausted) {
            throw new AssertionError("Cannot re-use a mutable MicroProps in the quantity chain");
        }
        this.exhausted = true;
        return this;
    }
}
