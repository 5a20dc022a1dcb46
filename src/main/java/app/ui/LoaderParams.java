package app.ui;

/**
 * The settings of a native library load, handed along while the library file is looked up.
 */
public final class LoaderParams {
}
