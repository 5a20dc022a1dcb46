/*
 * Indexed Locale lookup, with an entry count and an opaque snapshot.
 */
package app.ui;

import java.util.Locale;

public interface LocaleSource {
    Locale get(int id);
    Object snapshot();
    int size();
}
