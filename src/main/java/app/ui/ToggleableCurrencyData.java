/*
 * Currency name data with two shared instances. ENABLED echoes each requested string back as its
 * name or symbol, while DISABLED returns null for these lookups. Both use the root locale, expose
 * empty maps and find nothing in lookupName.
 */
package app.ui;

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
        return this.enabled ? str : null;
    }

    @Override
    public final String getNarrowSymbol(String str) {
        return this.enabled ? str : null;
    }

    /**
     * Only the first argument is returned and the second is ignored; for example, ("USD", "one")
     * gives "USD" when enabled.
     */
    @Override
    public final String getPluralName(String str, String str2) {
        return this.enabled ? str : null;
    }

    @Override
    public final String getSymbol(String str) {
        return this.enabled ? str : null;
    }

    @Override
    public final CalendarLocale getULocale() {
        return CalendarLocale.ROOT;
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
    public final DataTable getDataTable() {
        return this.enabled ? DataTable.EMPTY : null;
    }

    /**
     * Unlike nameMap, which is always empty, this returns null when disabled.
     */
    @Override
    public final Map getNameMap() {
        if (this.enabled) {
            return Collections.emptyMap();
        }
        return null;
    }

    @Override
    public final CalendarDelegate lookupName(String str) {
        return null;
    }
}
