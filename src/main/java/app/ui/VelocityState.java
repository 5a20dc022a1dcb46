package app.ui;

import android.view.VelocityTracker;

public final class VelocityState {
    public long eventTime;
    public final BiometricsPanel listener;
    public float lastX;
    public int lastY;
    public final VelocityCallback callback;
    public int pointerId;
    public final GridAdapter scroller;
    public VelocityTracker velocityTracker;

    public VelocityState(BiometricsPanel listener, VelocityCallback velocityCallback, GridAdapter gridAdapter) {
        this.listener = listener;
        this.callback = velocityCallback;
        this.scroller = gridAdapter;
    }
}
