package app.ui;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

/**
 * A locale list kept as an array, for platforms without LocaleList: the given locales in order with
 * repeats dropped. A null locale throws NullPointerException.
 */
public final class LocaleArrayWrapper implements LocaleSource {
    public final Locale[] locales;

    public LocaleArrayWrapper(Locale... list) {
        HashSet<Locale> seen = new HashSet<>();
        Locale[] unique = new Locale[list.length];
        int count = 0;
        for (int i = 0; i < list.length; i++) {
            Locale locale = list[i];
            if (locale == null) {
                throw new NullPointerException("list[" + i + "] is null");
            }
            if (seen.add(locale)) {
                unique[count++] = (Locale) locale.clone();
            }
        }
        this.locales = Arrays.copyOf(unique, count);
    }

    @Override
    public Locale get(int index) {
        return index >= 0 && index < locales.length ? locales[index] : null;
    }

    /** No platform LocaleList backs this list. */
    @Override
    public Object snapshot() {
        return null;
    }

    @Override
    public int size() {
        return locales.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleArrayWrapper && Arrays.equals(locales, ((LocaleArrayWrapper) other).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < locales.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(locales[i].toLanguageTag());
        }
        return sb.append(']').toString();
    }
}
