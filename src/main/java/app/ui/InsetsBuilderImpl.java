package app.ui;

import androidx.core.graphics.Insets;

/**
 * Builds a WindowInsetsCompat through the platform insets or builder of an API level.
 */
public abstract class InsetsBuilderImpl {

    public abstract WindowInsetsCompat build();

    public abstract void setSystemWindowInsets(Insets insets);

    /**
     * Platforms before API 29 offer no way to set stable insets, so builders for them leave the
     * stable insets as they are.
     */
    public void setStableInsets(Insets insets) {
    }
}
