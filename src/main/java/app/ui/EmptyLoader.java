package app.ui;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * The model loader LoaderRegistry hands back to a nested lookup that found only entries already
 * being built: it handles no model and loads nothing.
 */
public final class EmptyLoader implements AccessibilityViewCommand {
    public final int kind;

    public EmptyLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public ModelLoader.LoadData perform(Object source, int first, int second, Options options) {
        return null;
    }

    @Override
    public boolean canPerform(Object source) {
        return false;
    }
}
