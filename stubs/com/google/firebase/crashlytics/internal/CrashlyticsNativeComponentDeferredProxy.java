package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the crash-reporting service's deferred proxy of its native component (sends
 * nothing): keeps the native component once its provider becomes available.
 */
public final class CrashlyticsNativeComponentDeferredProxy {
    private final AtomicReference<Object> availableNativeComponent = new AtomicReference<>(null);

    /** Called when the deferred native component arrives: stores what the provider gives. */
    public static void onNativeComponentAvailable(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
        proxy.availableNativeComponent.set(provider.get());
    }
}
