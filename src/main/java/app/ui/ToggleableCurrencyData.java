/*
 * CurrencyNames implementation with two shared instances. ENABLED echoes each currency code back
 * as its name or symbol and supplies ICU's default spacing info. DISABLED returns null from those
 * lookups. Both report the root locale and empty name and symbol maps, and neither resolves a name
 * back to currency info.
 */
package app.ui;

import com.ibm.icu.impl.CurrencyData;
import com.ibm.icu.util.ULocale;

import java.util.Collections;
import java.util.Map;

public final class ToggleableCurrencyData extends CurrencyNames {
    public static final ToggleableCurrencyData DISABLED = new ToggleableCurrencyData(false);
    public static final ToggleableCurrencyData ENABLED = new ToggleableCurrencyData(true);
    public final boolean enabled;

    public ToggleableCurrencyData(boolean z) {
        this.enabled = z;
    }

    @Override
    public final String getName(String str) {
        // Returns the input unchanged rather than a localized name, e.g. "USD" yields "USD" when
        // enabled and null when disabled.
        return this.enabled ? str : null;
    }

    @Override
    public final String getNarrowSymbol(String str) {
        return this.enabled ? str : null;
    }

    @Override
    public final String getPluralName(String str, String str2) {
        // The plural category in str2 is ignored, and the code alone comes back.
        return this.enabled ? str : null;
    }

    @Override
    public final String getSymbol(String str) {
        return this.enabled ? str : null;
    }

    @Override
    public final String getFormalSymbol(String str) {
        return this.enabled ? str : null;
    }

    @Override
    public final String getVariantSymbol(String str) {
        return this.enabled ? str : null;
    }

    @Override
    public final ULocale getULocale() {
        return ULocale.ROOT;
    }

    @Override
    public final Map nameMap() {
        return Collections.emptyMap();
    }

    @Override
    public final Map symbolMap() {
        return Collections.emptyMap();
    }

    @Override
    public final CurrencyData.CurrencySpacingInfo getDataTable() {
        // Uses ICU's default currency spacing rules when enabled.
        return this.enabled ? CurrencyData.CurrencySpacingInfo.DEFAULT : null;
    }

    /**
     * Unlike nameMap, which is always empty, this map is null when disabled.
     */
    @Override
    public final Map getNameMap() {
        if (this.enabled) {
            return Collections.emptyMap();
        }
        return null;
    }

    @Override
    public final CurrencyData.CurrencyFormatInfo lookupName(String str) {
        // No reverse lookup in either mode.
        return null;
    }
}
