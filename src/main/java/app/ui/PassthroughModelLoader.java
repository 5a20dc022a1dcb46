/*
 * Accepts any model and builds load data keyed by the model object itself, passing the model
 * unchanged to a FileBufferLoader; a shared instance is exposed as instance.
 */
package app.ui;

public final class PassthroughModelLoader implements AccessibilityViewCommand {
    public static final PassthroughModelLoader instance = new PassthroughModelLoader();

    @Override // app.ui.AccessibilityViewCommand
    public final boolean canPerform(Object model) {
        return true;
    }

    @Override // app.ui.AccessibilityViewCommand
    public final LoadData perform(Object model, int width, int height, Options options) {
        return new LoadData(new ObjectKey(model), new FileBufferLoader(model, 1));
    }
}
