package app.ui;

/**
 * The version-up instruction of the common settings ("0" to "3"): an OS update is needed, the app
 * must be updated, an update is offered, or nothing.
 */
public enum VersionUpMode {
    OS,
    FORCED,
    OPTIONAL,
    NONE
}
