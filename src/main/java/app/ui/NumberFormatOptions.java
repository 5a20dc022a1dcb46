package app.ui;

import com.ibm.icu.impl.number.AffixPatternProvider;
import com.ibm.icu.number.NumberFormatter;
import com.ibm.icu.number.Scale;
import com.ibm.icu.util.MeasureUnit;

import com.ibm.icu.text.PluralRules;

import java.math.RoundingMode;
import java.util.Objects;

public final class NumberFormatOptions implements Cloneable {
    public MeasureUnit currencyCode;
    public Scale grouping;
    public Long maxLength;
    public MeasureUnit minimumFraction;
    public Object rawValue;
    public BigNumber roundingHint;
    public NameFormat width;
    public CalendarLocale symbols;
    public BaseModel numberStyle;
    public RoundingMode roundingMode;
    public FormatSpec locale;
    public DigitPrecision format;
    public Object extra;
    public SignDisplay unit;
    public AffixPatternProvider precision;
    public NumberFormatter.DecimalSeparatorDisplay options;
    public PluralRules pluralRules;

    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberFormatOptions)) {
            return false;
        }
        NumberFormatOptions other = (NumberFormatOptions) obj;
        return Objects.equals(this.numberStyle, other.numberStyle) && Objects.equals(this.minimumFraction, other.minimumFraction) && Objects.equals(this.currencyCode, other.currencyCode) && Objects.equals(this.roundingHint, other.roundingHint) && Objects.equals(this.roundingMode, other.roundingMode) && Objects.equals(this.extra, other.extra) && Objects.equals(this.locale, other.locale) && Objects.equals(this.format, other.format) && Objects.equals(this.rawValue, other.rawValue) && Objects.equals(this.width, other.width) && Objects.equals(this.unit, other.unit) && Objects.equals(this.options, other.options) && Objects.equals(this.precision, other.precision) && Objects.equals(this.grouping, other.grouping) && Objects.equals(this.pluralRules, other.pluralRules) && Objects.equals(this.symbols, other.symbols);
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{this.numberStyle, this.minimumFraction, this.currencyCode, this.roundingHint, this.roundingMode, this.extra, this.locale, this.format, this.rawValue, this.width, this.unit, this.options, this.precision, this.grouping, this.pluralRules, this.symbols});
    }
}
