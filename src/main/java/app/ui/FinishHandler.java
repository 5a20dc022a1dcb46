package app.ui;

import android.graphics.drawable.Drawable;

/**
 * An animated drawable that can be started after it was set up: running marks whether its
 * animation is playing; the next draw picks the change up.
 */
public abstract class FinishHandler extends Drawable {
    public boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }
}
