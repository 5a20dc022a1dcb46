package app.ui;

/**
 * Marker interface extending {@link OnIndexChangedListener}.
 */
@SuppressWarnings("UnusedDeclaration")
public interface BitmapPoolHolder extends OnIndexChangedListener {

}
