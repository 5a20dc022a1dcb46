/*
 * On each Choreographer frame, runs the binding's updateRunnable and ignores the frame time.
 */
package app.ui;

import android.view.Choreographer;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final DataBindingBase binding;

    public ChoreographerFrameCallback(DataBindingBase dataBindingBase) {
        this.binding = dataBindingBase;
    }

    @Override
    public final void doFrame(long j) {
        this.binding.updateRunnable.run();
    }
}
