package app.ui;

/** How far the reading of a My Number card has come. */
public enum LoadState {
    NOT_REQUESTED,
    NOW_READING,
    SUCCESS,
    FAILURE
}
