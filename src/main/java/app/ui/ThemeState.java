/*
 * Pairs a color state list with a configuration in final fields that are set once at construction.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

public final class ThemeState {
    public final ColorStateList colors;
    public final Configuration configuration;

    public ThemeState(ColorStateList colorStateList, Configuration configuration) {
        this.colors = colorStateList;
        this.configuration = configuration;
    }
}
