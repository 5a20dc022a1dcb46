package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's ExtendableUseCaseConfigFactory: the configuration provider of each use
 * case's config class, in Ꭴ.
 */
public final class ExtendableUseCaseConfigFactory implements UseCaseConfigFactory {
    public final Map<Class<?>, Object> Ꭴ = new HashMap<>();
}
