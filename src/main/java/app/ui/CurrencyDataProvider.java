/*
 * Supplies currency display data from ICU's currency resource bundles. The last loaded bundle is
 * kept in a single volatile slot, keyed by locale and lookup mode, so repeated requests for the
 * same pair reuse it.
 */
package app.ui;

import com.ibm.icu.impl.ICUData;
import com.ibm.icu.impl.ICUResourceBundle;
import com.ibm.icu.util.ULocale;

import java.util.MissingResourceException;

public class CurrencyDataProvider implements Connector {
    public volatile CurrencyCacheEntry mCachedBundle = null;

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final CurrencyNames createSession(CalendarLocale locale, boolean useBuiltIn) {
        if (locale == null) {
            locale = CalendarLocale.DEFAULT;
        }
        CurrencyCacheEntry currencyCacheEntry = this.mCachedBundle;
        // Any change of locale or mode replaces the one cached entry; two threads may load at
        // once, and the later write wins.
        if (currencyCacheEntry == null || !currencyCacheEntry.locale.equals(locale) || currencyCacheEntry.strict != useBuiltIn) {
            ICUResourceBundle loadBundle;
            if (useBuiltIn) {
                loadBundle = ICUResourceBundle.getBundleInstance(ICUData.ICU_CURR_BASE_NAME, new ULocale(locale.getLocaleId()), ICUResourceBundle.OpenType.LOCALE_DEFAULT_ROOT);
            } else {
                try {
                    loadBundle = ICUResourceBundle.getBundleInstance(ICUData.ICU_CURR_BASE_NAME, new ULocale(locale.getLocaleId()), ICUResourceBundle.OpenType.LOCALE_ONLY);
                } catch (MissingResourceException e) {
                    // Without fallback, a locale that lacks its own data yields null and the cache
                    // keeps its previous entry.
                    return null;
                }
            }
            currencyCacheEntry = new CurrencyCacheEntry(locale, loadBundle, useBuiltIn);
            this.mCachedBundle = currencyCacheEntry;
        }
        return currencyCacheEntry;
    }

}
