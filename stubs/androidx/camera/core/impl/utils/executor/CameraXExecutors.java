package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's CameraXExecutors: the executors the device's camera work runs on; the
 * direct executor runs each task at once on the calling thread.
 */
public final class CameraXExecutors {
    private CameraXExecutors() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
