package app.ui;

/**
 * Builds the model loader (AccessibilityViewCommand, Glide's ModelLoader) for the loader registry it is given (Glide's ModelLoaderFactory.build).
 */
public interface ParamMapper {
    AccessibilityViewCommand mapParams(LoaderRegistry registry);
}
