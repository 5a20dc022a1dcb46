package app.ui;

import com.ibm.icu.impl.CurrencyData;
import com.ibm.icu.impl.ICUResourceBundle;
import com.ibm.icu.text.CurrencyDisplayNames;
import com.ibm.icu.util.ULocale;

import java.util.Map;

/**
 * The currency names of one locale that CurrencyDataProvider caches: it keeps the locale, the
 * loaded currency bundle and whether codes stand in for missing names (strict), and answers every
 * lookup from ICU's currency display data for that locale.
 */
public final class CurrencyCacheEntry extends CurrencyNames {
    public final CalendarLocale locale;
    public final ICUResourceBundle bundle;
    public final boolean strict;
    private final CurrencyData.CurrencyDisplayInfo info;

    public CurrencyCacheEntry(CalendarLocale locale, ICUResourceBundle bundle, boolean strict) {
        this.locale = locale;
        this.bundle = bundle;
        this.strict = strict;
        // With strict set, ISO codes stand in for missing names (ICU's "substitute" mode).
        this.info = (CurrencyData.CurrencyDisplayInfo) CurrencyDisplayNames.getInstance(new ULocale(locale.getLocaleId()), !strict);
    }

    @Override
    public ULocale getULocale() {
        return this.bundle.getULocale();
    }

    @Override
    public String getSymbol(String isoCode) {
        return this.info.getSymbol(isoCode);
    }

    @Override
    public String getNarrowSymbol(String isoCode) {
        return this.info.getNarrowSymbol(isoCode);
    }

    @Override
    public String getFormalSymbol(String isoCode) {
        return this.info.getFormalSymbol(isoCode);
    }

    @Override
    public String getVariantSymbol(String isoCode) {
        return this.info.getVariantSymbol(isoCode);
    }

    @Override
    public String getName(String isoCode) {
        return this.info.getName(isoCode);
    }

    @Override
    public String getPluralName(String isoCode, String pluralKey) {
        return this.info.getPluralName(isoCode, pluralKey);
    }

    @Override
    public Map symbolMap() {
        return this.info.symbolMap();
    }

    @Override
    public Map nameMap() {
        return this.info.nameMap();
    }

    @Override
    public Map getNameMap() {
        return this.info.getUnitPatterns();
    }

    @Override
    public CurrencyData.CurrencyFormatInfo lookupName(String isoCode) {
        return this.info.getFormatInfo(isoCode);
    }

    @Override
    public CurrencyData.CurrencySpacingInfo getDataTable() {
        return this.info.getSpacingInfo();
    }
}
