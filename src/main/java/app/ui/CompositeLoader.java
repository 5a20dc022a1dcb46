package app.ui;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.List;

/**
 * The model loader LoaderRegistry builds when several registered loaders accept the same model and
 * data classes: it handles a model any of them handles, and loads through the first of them that
 * handles it and gives a result.
 */
public final class CompositeLoader implements AccessibilityViewCommand {
    public final List loaders;
    public final ValueHolder exceptionListPool;

    public CompositeLoader(List loaders, ValueHolder exceptionListPool) {
        this.loaders = loaders;
        this.exceptionListPool = exceptionListPool;
    }

    @Override
    public ModelLoader.LoadData perform(Object source, int first, int second, Options options) {
        for (Object item : this.loaders) {
            AccessibilityViewCommand loader = (AccessibilityViewCommand) item;
            if (loader.canPerform(source)) {
                ModelLoader.LoadData result = loader.perform(source, first, second, options);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    @Override
    public boolean canPerform(Object source) {
        for (Object item : this.loaders) {
            if (((AccessibilityViewCommand) item).canPerform(source)) {
                return true;
            }
        }
        return false;
    }
}
