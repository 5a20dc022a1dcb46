package androidx.camera.core;

/**
 * Merged capture-free Runnable, picked by kind. The splash screen starts it on a new thread with
 * kind 2 when it resumes; no caller shows what that kind did, so run() does nothing for it.
 */
public final class NoOpRunnable implements Runnable {
    public final int kind;

    public NoOpRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
