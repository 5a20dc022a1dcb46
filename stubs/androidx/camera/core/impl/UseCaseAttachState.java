package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's UseCaseAttachState, which tracks per use case whether it is attached to
 * the camera and whether it is active; only its record and filter types here.
 */
public final class UseCaseAttachState {
    private UseCaseAttachState() {
    }

    /** What is known of one use case: Ꭴ whether it is attached, ___25 whether it is active. */
    public static final class UseCaseAttachInfo {
        public boolean Ꭴ;
        public boolean ___25;
    }

    /** Picks the use cases whose attach info passes. */
    public interface AttachStateFilter {
        boolean ǘ҇(UseCaseAttachInfo info);
    }
}
