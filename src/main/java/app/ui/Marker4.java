package app.ui;

import androidx.lifecycle.LifecycleObserver;

/**
 * Declares no methods; implementing it only tags a type (as a lifecycle observer, androidx
 * LifecycleObserver).
 */
public interface Marker4 extends LifecycleObserver {}
