/*
 * Holds a U+3000 fill character and a load status starting as NOT_REQUESTED.
 */
package app.ui;

public final class FullWidthSpacer extends AuthViewModel {
    public final char fillChar = '\u3000';
    public final LiveValue<LoadState> status = new LiveValue<>(LoadState.NOT_REQUESTED);
}
