package com.google.firebase.analytics.ktx;

import android.os.Bundle;

/**
 * Stand-in for firebase-analytics-ktx's ParametersBuilder (that artifact is not served): collects
 * an Analytics event's parameters into a Bundle.
 */
public final class ParametersBuilder {
    private final Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }

    public void param(String key, String value) {
        bundle.putString(key, value);
    }
}
