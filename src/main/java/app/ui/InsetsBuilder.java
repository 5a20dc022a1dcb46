package app.ui;

import android.os.Build;

/**
 * Picks the insets builder for the running platform: the WindowInsets.Builder one from API 29,
 * otherwise the one that copies the platform insets with replaced system window insets.
 */
public final class InsetsBuilder {
    public final InsetsBuilderImpl builder;

    public InsetsBuilder() {
        builder = Build.VERSION.SDK_INT >= 29 ? new WindowInsetsBuilderApi29() : new WindowInsetsImpl();
    }

    public InsetsBuilder(WindowInsetsCompat insets) {
        builder = Build.VERSION.SDK_INT >= 29 ? new WindowInsetsBuilderApi29(insets) : new WindowInsetsImpl(insets);
    }
}
