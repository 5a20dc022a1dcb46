/*
 * Extends ICU's CurrencyDisplayNames with abstract access to a name map, lookup of format info by
 * name, and currency spacing data.
 */
package app.ui;

import com.ibm.icu.impl.CurrencyData;
import com.ibm.icu.text.CurrencyDisplayNames;

import java.util.Map;

public abstract class CurrencyNames extends CurrencyDisplayNames {
    public abstract Map getNameMap();

    public abstract CurrencyData.CurrencyFormatInfo lookupName(String name);

    public abstract CurrencyData.CurrencySpacingInfo getDataTable();
}
