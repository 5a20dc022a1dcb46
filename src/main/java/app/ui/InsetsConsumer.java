package app.ui;

import android.view.WindowInsets;

import java.util.Objects;

/**
 * The API 28 insets: on top of the API 21 ones, the display cutout can be consumed, and two of
 * them are equal when they wrap equal platform insets.
 */
public class InsetsConsumer extends InsetsImpl21 {

    public InsetsConsumer(WindowInsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsetsConsumer)) return false;
        return Objects.equals(windowInsets, ((InsetsConsumer) o).windowInsets);
    }

    @Override
    public int hashCode() {
        return windowInsets.hashCode();
    }
}
