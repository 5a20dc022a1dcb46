/*
 * Builds platform WindowInsets through a WindowInsets.Builder and returns them as
 * WindowInsetsCompat, converting androidx insets to platform insets in each setter.
 */
package app.ui;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsBuilderApi29 extends InsetsBuilderImpl {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderApi29() {
        CompatUtils.placeholder();
        this.builder = CompatUtils.createInsetsBuilder();
    }
    /**
     * Starts from a copy of the given insets when they convert to a platform object; otherwise it
     * starts from an empty builder.
     */
    public WindowInsetsBuilderApi29(WindowInsetsCompat compat) {
        WindowInsets insets = compat.toWindowInsets();
        if (insets != null) {
            CompatUtils.placeholder();
            this.builder = CompatUtils.createInsetsBuilderFrom(insets);
        } else {
            CompatUtils.placeholder();
            this.builder = CompatUtils.createInsetsBuilder();
        }
    }

    @Override
    public WindowInsetsCompat build() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.builder.build());
    }
    @Override
    public void setSystemWindowInsets(androidx.core.graphics.Insets insets) {
        // Copies the four edges into a platform Insets, because the builder takes
        // android.graphics.Insets rather than the androidx type.
        Insets newInstance = Insets.of(insets.left, insets.top, insets.right, insets.bottom);

        this.builder.setSystemWindowInsets(newInstance);

    }

    @Override
    public void setStableInsets(androidx.core.graphics.Insets insets) {
        Insets newInstance = Insets.of(insets.left, insets.top, insets.right, insets.bottom);
        this.builder.setStableInsets(newInstance);
    }
}
