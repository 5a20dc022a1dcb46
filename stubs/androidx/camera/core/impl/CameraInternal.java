package androidx.camera.core.impl;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's CameraInternal, the camera device: it has a lens facing and a frame size,
 * is open while use cases are bound, and passes each frame a caller provides (offerFrame) to the
 * bound image analyses; a closed camera drops frames.
 */
public final class CameraInternal {
    public final int lensFacing;
    public final int width;
    public final int height;
    final List<UseCase> useCases = new ArrayList<>();
    private boolean open;

    public CameraInternal(int lensFacing, int width, int height) {
        this.lensFacing = lensFacing;
        this.width = width;
        this.height = height;
    }

    /** The use cases now bound to this camera. */
    public synchronized List<UseCase> useCases() {
        return new ArrayList<>(useCases);
    }

    public synchronized boolean isOpen() {
        return open;
    }

    /** Closes the camera: frames are dropped until use cases are bound again. */
    public synchronized void close() {
        open = false;
    }

    /** Delivers a frame: every bound image analysis gets it; with none (or closed) it is closed. */
    public void offerFrame(ImageProxy image) {
        List<ImageAnalysis> analyses = new ArrayList<>();
        synchronized (this) {
            if (open) {
                for (UseCase useCase : useCases) {
                    if (useCase instanceof ImageAnalysis) {
                        analyses.add((ImageAnalysis) useCase);
                    }
                }
            }
        }
        if (analyses.isEmpty()) {
            image.close();
            return;
        }
        for (ImageAnalysis analysis : analyses) {
            analysis.analyzeFrame(image);
        }
    }

    /** Adds a bound use case and opens the camera. */
    public synchronized void attach(UseCase useCase) {
        if (!useCases.contains(useCase)) {
            useCases.add(useCase);
        }
        open = true;
    }

    /** Removes an unbound use case. */
    public synchronized void detach(UseCase useCase) {
        useCases.remove(useCase);
    }
}
