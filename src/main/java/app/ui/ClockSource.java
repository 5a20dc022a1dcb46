package app.ui;

import android.app.PendingIntent;

/**
 * Holds the latest confirmation intent the asset-pack service sent with a session update (Play
 * Core's confirmation-intent holder), the one a user confirmation dialog would be started from.
 */
public final class ClockSource {
    public PendingIntent confirmationIntent;
}
