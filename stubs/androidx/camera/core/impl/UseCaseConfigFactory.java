package androidx.camera.core.impl;

import android.content.Context;

/**
 * Stand-in for CameraX's UseCaseConfigFactory, which gives each use case its camera's default
 * configuration.
 */
public interface UseCaseConfigFactory {

    /** Makes the factory for a context. */
    interface Provider {

        UseCaseConfigFactory newInstance(Context context);
    }
}
