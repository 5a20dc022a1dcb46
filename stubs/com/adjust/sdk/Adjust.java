package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Adjust SDK's Adjust (an ad-attribution service reached over the network, which
 * does not run here): it starts only with a valid config, follows the app's resumed state, and keeps
 * the valid events tracked while started in a local queue that nothing sends.
 */
public class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean resumed;
    static final List<AdjustEvent> eventQueue = new ArrayList<>();

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (adjustConfig == null || !adjustConfig.isValid()) {
            Log.e(TAG, "AdjustConfig not initialized correctly");
            return;
        }
        if (config != null) {
            Log.e(TAG, "Adjust already initialized");
            return;
        }
        config = adjustConfig;
    }

    public static synchronized void onResume() {
        if (config == null) {
            Log.e(TAG, "Adjust not initialized correctly");
            return;
        }
        resumed = true;
    }

    public static synchronized void onPause() {
        if (config == null) {
            Log.e(TAG, "Adjust not initialized correctly");
            return;
        }
        resumed = false;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.e(TAG, "Adjust not initialized correctly");
            return;
        }
        if (event == null || !event.isValid()) {
            Log.e(TAG, "Event not initialized correctly");
            return;
        }
        eventQueue.add(event);
    }
}
