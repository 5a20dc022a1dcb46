/*
 * Holds the camera and barcode-scanning objects for one screen and tears them down in release:
 * first the scanner session, then the preview's camera, the analyzer and the provider bindings.
 * Each object is null-checked, so release can run before any of them has been set.
 */
package app.ui;

import android.app.Application;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.lifecycle.ProcessCameraProvider;

public final class CameraController {
    public final Application application;
    public final CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();
    public ProcessCameraProvider cameraProvider;
    public ImageAnalysis imageAnalysis;
    public Preview preview;
    /**
     * Not assigned by this class; release skips the scanner teardown while it is null.
     */
    public BarcodeScannerHolder session;
    public final CardViewModel viewModel;

    public CameraController(Application application2, CardViewModel cardViewModel) {
        this.application = application2;
        this.viewModel = cardViewModel;
    }

    public final void release() {
        BarcodeScannerHolder barcodeScannerHolder = this.session;
        if (barcodeScannerHolder != null) {
            // The executor's shutdown flag and the holder's closed flag are both set before the
            // scanner is closed. This block sits outside the try, so an exception here leaves the
            // camera steps undone.
            barcodeScannerHolder.getExecutor().shutdown.set(true);
            barcodeScannerHolder.setClosed(true);
            barcodeScannerHolder.scanner.close();
        }
        try {
            UseCase useCase = this.preview;
            if (useCase != null) {
                CameraInternal camera = useCase.getCamera();
                if (camera != null) {
                    camera.close();
                }
            }
            ImageAnalysis imageAnalysis2 = this.imageAnalysis;
            if (imageAnalysis2 != null) {
                imageAnalysis2.clearAnalyzer();
            }
            ProcessCameraProvider processCameraProvider2 = this.cameraProvider;
            if (processCameraProvider2 != null) {
                // Both the preview and image analysis are unbound from the camera lifecycle.
                processCameraProvider2.unbind(this.preview, this.imageAnalysis);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
