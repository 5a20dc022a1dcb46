/*
 * Receives key and value callbacks through put and handles them in one of three ways, chosen by
 * kind. Kind 0 records the widest key string in a GenericWorker's state. Kind 1 fills an EnumMap
 * with CalendarLocale arrays for two named keys. Kind 2 parses keys as integer indices and adds
 * labels to a LocaleData. Each constructor sets kind and target together, and put casts target to
 * the type that its kind expects.
 */
package app.ui;

import java.util.EnumMap;

public final class PropertyValueSink extends BaseHost {
    /**
     * Values other than 0 and 1 use the LocaleData branch.
     */
    public int kind;
    public final Object target;

    public PropertyValueSink(LocaleData localeData) {
        super(null);
        this.kind = 2;
        this.target = localeData;
    }

    @Override
    public final void put(ScopeKey key, ValueRef ref, boolean isDefault) {
        ResourceObject items;
        int idx;
        switch (this.kind) {
            case 0:
                // The loop runs while items.hasItem reports an entry at idx, and key is read after
                // each call.
                for (items = ref.getItems(), idx = 0; items.hasItem(idx, key, ref); ++idx) {
                    int width = CodeUtils.width(key.toString());
                    // Keeps the running maximum. Example: keys of width 3, 5 and 2 leave state at
                    // 5 when it started lower.
                    if (width > ((GenericWorker) this.target).state) {
                        ((GenericWorker) this.target).state = width;
                    }
                }
                return;
            case 1:
                items = ref.getItems();
                idx = 0;
                while (items.hasItem(idx, key, ref)) {
                    AliasOptions option;
                    // InstalledLocales maps to DEFAULT and AliasLocales maps to
                    // ONLY_LEGACY_ALIASES. Any other key is skipped.
                    if (key.isNamed("InstalledLocales")) {
                        option = AliasOptions.DEFAULT;
                    } else {
                        if (!key.isNamed("AliasLocales")) {
                            idx++;
                            continue;
                        }
                        option = AliasOptions.ONLY_LEGACY_ALIASES;
                    }
                    ResourceObject obj = ref.getItems();
                    // The array is sized from the nested item count, and each nested key becomes
                    // one CalendarLocale. A repeated option replaces the earlier array in the map.
                    CalendarLocale[] locales = new CalendarLocale[((PropertyLookup) obj).count];
                    int j = 0;
                    while (obj.hasItem(j, key, ref)) {
                        locales[j] = new CalendarLocale(key.toString());
                        j++;
                    }
                    ((EnumMap) this.target).put(option, locales);
                    idx++;
                }
                return;
            default:
                // Values of type 3 are ignored entirely.
                if (ref.getType() != 3) {
                    items = ref.getItems();
                    idx = 0;
                    while (items.hasItem(idx, key, ref)) {
                        int intValue;
                        try {
                            intValue = Integer.parseInt(key.toString());
                        } catch (NumberFormatException e) {
                            // A non-numeric key ends the whole put call rather than skipping that
                            // one entry. Example: with keys "1", "x" and "3", only "1" is handled.
                            return;
                        }
                        LocaleData localeData = (LocaleData) this.target;
                        int i = LocaleData.count;
                        // If a label already exists for the index, it is kept and the new text is
                        // discarded.
                        if (localeData.findByIndex(intValue) == null) {
                            String s = ref.getText();
                            LabeledIndex labeledIndex = new LabeledIndex(intValue, s);
                            localeData.labels.add(labeledIndex);
                        }
                        idx++;
                    }
                    return;
                }
                return;
        }
    }

    public PropertyValueSink(LocaleData localeData, int i) {
        this(localeData);
        this.kind = 2;
    }

    public PropertyValueSink(GenericWorker genericWorker) {
        this(genericWorker, 0);
        this.kind = 0;
    }

    /**
     * Sets kind directly, so target must be of the type that put casts to for that kind.
     */
    public PropertyValueSink(Object obj, int i) {
        super(null);
        this.kind = i;
        this.target = obj;
    }
}
