/*
 * Builds a CameraX use-case config factory for a given Android Context. Each newInstance call
 * creates a fresh ExtendableUseCaseConfigFactory and puts four providers into its Ꭴ field, keyed
 * by config class: image analysis, image capture, video capture and preview. All four providers
 * are built with the same context, so the returned factory can supply defaults for those use cases
 * from that context.
 */
package app.ui;

import android.content.Context;

import androidx.camera.camera2.internal.ImageAnalysisConfigProvider;
import androidx.camera.camera2.internal.ImageCaptureConfigProvider;
import androidx.camera.camera2.internal.PreviewConfigProvider;
import androidx.camera.camera2.internal.VideoCaptureConfigProvider;
import androidx.camera.core.impl.ExtendableUseCaseConfigFactory;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.VideoCaptureConfig;

public final class DefaultUseCaseConfigProvider implements UseCaseConfigFactory.Provider {

    @Override
    public final ExtendableUseCaseConfigFactory newInstance(Context context) {
        ExtendableUseCaseConfigFactory systemConfigFactory = new ExtendableUseCaseConfigFactory();
        systemConfigFactory.Ꭴ.put(ImageAnalysisConfig.class, new ImageAnalysisConfigProvider(context));
        systemConfigFactory.Ꭴ.put(ImageCaptureConfig.class, new ImageCaptureConfigProvider(context));
        systemConfigFactory.Ꭴ.put(VideoCaptureConfig.class, new VideoCaptureConfigProvider(context));
        systemConfigFactory.Ꭴ.put(PreviewConfig.class, new PreviewConfigProvider(context));
        return systemConfigFactory;
    }
}
