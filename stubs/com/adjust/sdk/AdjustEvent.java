package com.adjust.sdk;

/** Stand-in for the Adjust SDK's AdjustEvent: an event named by its 6-character event token. */
public class AdjustEvent {
    final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    boolean isValid() {
        return eventToken != null && eventToken.length() == 6;
    }
}
