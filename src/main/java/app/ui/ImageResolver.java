package app.ui;

/**
 * The image resolver ValueCallback2's dispatch is handed; it takes it by type alone.
 */
public interface ImageResolver {
}
