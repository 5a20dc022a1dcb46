package app.ui;

/**
 * Companion object of the AppPreference settings row (AppPreference.Companion); the row's keys
 * are AppPreference's own constants.
 */
public final class AppPreferenceCompanion {
}
