/*
 * Supplies PeriodFormatterData for each locale name from resources under data/. The constructor
 * reads data/index.txt once to list the installed locales. get() strips any '@' keywords and
 * checks a one-entry last-used slot, then a map cache. On a miss it falls back through shorter
 * locale names to an installed one and parses the matching pfd_ XML into a ParsedTimeZoneData
 * wrapped in PeriodFormatterData. Lookups and cache updates run inside synchronized(this), and
 * results are cached under the requested name, not the file's name.
 */
package app.ui;

import com.ibm.icu.impl.duration.impl.PeriodFormatterData;
import com.ibm.icu.impl.duration.impl.PeriodFormatterDataService;
import com.ibm.icu.util.ICUUncheckedIOException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.MissingResourceException;

public final class DurationDataLoader extends PeriodFormatterDataService {
    /**
     * Created when the class initialises, so the index file is read at that point and a read
     * failure surfaces there.
     */
    public static final DurationDataLoader INSTANCE = new DurationDataLoader();
    public final List availableLocales;

    /**
     * One-entry cache of the most recent lookup, checked before the map; get updates it together
     * with the map whenever it returns data.
     */
    public String lastKey = null;
    public PeriodFormatterData lastData = null;
    /**
     * Maps a stripped locale name to its PeriodFormatterData; get reads and writes it only inside
     * its synchronized block.
     */
    public final HashMap cache = new HashMap();

    public DurationDataLoader() {
        List installed = new ArrayList();
        InputStream strm = BaseHost.openClassResource("data/index.txt", DurationDataLoader.class, true);

        try {
            BufferedReader isr = new BufferedReader(new InputStreamReader(strm, "UTF-8"));

            String line;
            while ((line = isr.readLine()) != null) {
                line = line.trim();
                // Trimmed lines that are blank or start with # are skipped, so '  # note' is
                // ignored and ' fr_CA ' is stored as 'fr_CA'.
                if (!line.startsWith("#") && line.length() != 0) {
                    installed.add(line);
                }
            }

            isr.close();
        } catch (IOException e) {
            // IO failures become an unchecked IllegalStateException, so the constructor, and with
            // it INSTANCE initialisation, fails instead of leaving an empty locale list.
            throw new IllegalStateException("IO Error reading data/index.txt: " + e.toString());
        } finally {
            try {
                strm.close();
            } catch (IOException e) {
                // ignore
            }
        }

        // Wrapped read-only so callers of getAvailableLocales cannot change the list that the
        // fallback search in get relies on.
        this.availableLocales = Collections.unmodifiableList(installed);
    }

    /** The locale names listed in data/index.txt. */
    @Override
    public final Collection<String> getAvailableLocales() {
        return availableLocales;
    }

    @Override
    public final PeriodFormatterData get(String localeName) {
        String[][] pluralNames = null;
        String arrayName;
        String localeSuffix = localeName;
        // Everything from '@' on is dropped, so 'de_AT@currency=EUR' is looked up, cached and
        // loaded as 'de_AT'.
        int atIdx = localeSuffix.indexOf('@');
        if (atIdx != -1) {
            localeSuffix = localeSuffix.substring(0, atIdx);
        }

        synchronized (this) {
            if (lastKey != null && lastKey.equals(localeSuffix)) {
                return lastData;
            }
            PeriodFormatterData cached = (PeriodFormatterData) cache.get(localeSuffix);
            if (cached != null) {
                lastKey = localeSuffix;
                lastData = cached;
                return cached;
            }
            // Fallback drops the last underscore segment until an installed name is found: with
            // only 'fr' installed, 'fr_CA_x' becomes 'fr_CA', then 'fr'. A name with no underscore
            // left is replaced by 'test'; if 'test' is not installed either, bestMatch becomes
            // null.
            String bestMatch = localeSuffix;
            while (!availableLocales.contains(bestMatch)) {
                int underscoreIdx = bestMatch.lastIndexOf("_");
                if (underscoreIdx <= -1) {
                    if ("test".equals(bestMatch)) {
                        bestMatch = null;
                        break;
                    }
                    bestMatch = "test";
                } else {
                    bestMatch = bestMatch.substring(0, underscoreIdx);
                }
            }
            if (bestMatch == null) {
                // Thrown when neither the name, its shorter forms nor 'test' is listed in
                // data/index.txt.
                throw new MissingResourceException("Duration data not found for  " + localeSuffix, "data/", localeSuffix);
            }
            // The file is chosen by the installed name, e.g. 'data/pfd_fr.xml' for a request of
            // 'fr_CA'.
            arrayName = "data/pfd_" + bestMatch + ".xml";
            InputStream strm = BaseHost.openClassResource(arrayName, DurationDataLoader.class, true);
            InputStreamReader isr = null;
            try {
                isr = new InputStreamReader(strm, "UTF-8");
                ResourceReader sr = new ResourceReader(isr);

                // The whole record must sit inside a DataRecord element; without it parsing stops
                // with InternalError.
                if (!sr.openTag("DataRecord")) {
                    throw new InternalError("did not find DataRecord while reading " + bestMatch);
                }
                ParsedTimeZoneData pfd = new ParsedTimeZoneData();
                pfd.pluralCategories = sr.readEnum("pl", PluralRules2.PLURAL_CATEGORY_NAMES);
                // pluralNames stays null unless the table's closing tag is found, so an
                // unterminated table leaves pluralNameTable null even if entries were read.
                if (sr.checkTag("pluralNameTable")) {
                    ArrayList list = new ArrayList();
                    String[] value_names;
                    while ((value_names = sr.readValue("pluralName")) != null) {
                        list.add(value_names);
                    }
                    if (sr.checkTag("/pluralNameTable")) {
                        pluralNames = (String[][]) list.toArray(new String[list.size()][]);
                    }
                }
                pfd.pluralNameTable = pluralNames;
                pfd.gender = sr.readEnumField("gender", GenderType.INSTANCE_VALUES);
                pfd.singularName = sr.readValue("singularName");
                pfd.halfName = sr.readValue("halfName");
                pfd.numberName = sr.readValue("numberName");
                pfd.mediumName = sr.readValue("mediumName");
                pfd.shortName = sr.readValue("shortName");
                pfd.measure = sr.readValue("measure");
                pfd.rqdSuffix = sr.readValue("rqdSuffix");
                pfd.optSuffix = sr.readValue("optSuffix");
                pfd.halves = sr.readValue("halves");
                pfd.halfPlacement = sr.readEnumField("halfPlacement", HalfPlacement.NAMES);
                pfd.halfSupport = sr.readEnumField("halfSupport", StrokeOptions.OPTIONS);
                pfd.fifteenMinutes = sr.readString("fifteenMinutes");
                pfd.fiveMinutes = sr.readString("fiveMinutes");
                pfd.requiresDigitSeparator = sr.readBoolean("requiresDigitSeparator");
                pfd.digitPrefix = sr.readString("digitPrefix");
                pfd.countSep = sr.readString("countSep");
                pfd.shortUnitSep = sr.readString("shortUnitSep");
                pfd.unitSep = sr.readValue("unitSep");
                pfd.unitSepRequiresDP = sr.readOptionalBoolean("unitSepRequiresDP");
                pfd.requiresSkipMarker = sr.readOptionalBoolean("requiresSkipMarker");
                pfd.numberSystem = sr.readEnum("numberSystem", LocaleVariants.VARIANT_NAMES);
                String zstr = sr.readString("zero");
                // An absent zero element is stored as char 65535 rather than failing; decimalSep
                // below follows the same rule.
                char c = zstr != null ? zstr.charAt(0) : 65535;
                pfd.zero = c;
                zstr = sr.readString("decimalSep");
                c = zstr != null ? zstr.charAt(0) : 65535;
                pfd.decimalSep = c;
                pfd.omitSingularCount = sr.readBoolean("omitSingularCount");
                pfd.omitDualCount = sr.readBoolean("omitDualCount");
                pfd.zeroHandling = sr.readEnum("zeroHandling", PluralConstants.ENTRIES);
                pfd.decimalHandling = sr.readEnum("decimalHandling", PluralForms.PLURAL_CATEGORIES);
                pfd.fractionHandling = sr.readEnum("fractionHandling", PluralCategories.PLURAL_CATEGORIES);
                pfd.skippedUnitMarker = sr.readString("skippedUnitMarker");
                pfd.allowZero = sr.readBoolean("allowZero");
                pfd.weeksAloneOnly = sr.readBoolean("weeksAloneOnly");
                pfd.useMilliseconds = sr.readEnum("useMilliseconds", TimeFormatOptions.values);
                // Each ScopeData entry is kept only if its closing tag is read; the first entry
                // that fails to open or close ends the loop.
                if (sr.openTag("ScopeDataList")) {
                    ArrayList list = new ArrayList();
                    while (true) {
                        ConfirmResult sd;
                        if (sr.openTag("ScopeData")) {
                            sd = new ConfirmResult();
                            sd.title = sr.readString("prefix");
                            sd.enabled = sr.readBoolean("requiresDigitPrefix");
                            sd.message = sr.readString("suffix");
                            if (!sr.endTag()) {
                                sd = null;
                            }
                        } else {
                            sd = null;
                        }
                        if (sd == null) {
                            break;
                        }
                        list.add(sd);
                    }
                    // scopeData is assigned only when the list's closing tag follows the entries;
                    // otherwise it is left unassigned.
                    if (sr.endTag()) {
                        pfd.scopeData = (ConfirmResult[]) list.toArray(new ConfirmResult[list.size()]);
                    }
                }
                // This closes DataRecord; a missing close tag is treated as corrupt data and
                // raises InternalError.
                if (!sr.endTag()) {
                    throw new InternalError("null data read while reading " + bestMatch);
                }
                isr.close();
                PeriodFormatterData dd = new PeriodFormatterData(localeSuffix, pfd);
                // Cached under the requested name, so 'fr_CA' and 'fr' get separate entries even
                // when both were parsed from pfd_fr.xml.
                cache.put(localeSuffix, dd);
                lastKey = localeSuffix;
                lastData = dd;
                return dd;
            } catch (UnsupportedEncodingException e) {
                // Encoding problems surface as MissingResourceException naming the file, and other
                // IO errors, including a failing close, as ICUUncheckedIOException.
                throw new MissingResourceException("Unhandled encoding for resource " + arrayName, arrayName, "");
            } catch (IOException e) {
                throw new ICUUncheckedIOException("Failed to close() resource " + arrayName, e);
            }
        }
    }
}
