/*
 * A Glide model loader that accepts every model. It returns LoadData keyed on the model itself and
 * fetched by a variant 1 FileBufferLoader, and is shared through the static instance.
 */
package app.ui;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class PassthroughModelLoader implements AccessibilityViewCommand {
    public static final PassthroughModelLoader instance = new PassthroughModelLoader();

    @Override // app.ui.AccessibilityViewCommand
    public final boolean canPerform(Object model) {
        return true;
    }

    @Override // app.ui.AccessibilityViewCommand
    public final ModelLoader.LoadData perform(Object model, int width, int height, Options options) {
        return new ModelLoader.LoadData(new ObjectKey(model), new FileBufferLoader(model, 1));
    }
}
