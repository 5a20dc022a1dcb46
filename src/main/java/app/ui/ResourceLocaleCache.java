package app.ui;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Set;

public final class ResourceLocaleCache {
    public final String bundleName;
    public volatile Set keySet;
    public volatile Set localeNames;
    public volatile Locale[] locales;
    public volatile EnumMap patternsByType;
    public final ClassLoader loader;

    public ResourceLocaleCache(String str, ClassLoader classLoader) {
        this.bundleName = str;
        this.loader = classLoader;
    }

    public final CalendarLocale[] getPatterns() {
        PatternType patternType = PatternType.DEFAULT;
        if (this.patternsByType == null) {
            synchronized (this) {
                if (this.patternsByType == null) {
                    String str = this.bundleName;
                    ClassLoader classLoader = this.loader;
                    ClassLoader classLoader2 = ResourceBundleReader.DEFAULT_LOADER;
                    ResourceBundleReader resourceBundleReader = (ResourceBundleReader) IcuResourceBundle.loadBundle(classLoader, str, "res_index", true);
                    EnumMap enumMap = new EnumMap(PatternType.class);
                    resourceBundleReader.traverse("", new PropertyValueSink(enumMap, 1));
                    this.patternsByType = enumMap;
                }
            }
        }
        return (CalendarLocale[]) this.patternsByType.get(patternType);
    }
}
