package androidx.camera.core;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis: hands each frame of the bound camera to the analyzer on
 * its executor; a frame that arrives with no analyzer set is closed at once.
 */
public final class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (this) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    public void clearAnalyzer() {
        synchronized (this) {
            this.executor = null;
            this.analyzer = null;
        }
    }

    /** Called by the camera for each frame while bound. */
    public void analyzeFrame(ImageProxy image) {
        Executor currentExecutor;
        Analyzer currentAnalyzer;
        synchronized (this) {
            currentExecutor = executor;
            currentAnalyzer = analyzer;
        }
        if (currentAnalyzer == null) {
            image.close();
            return;
        }
        currentExecutor.execute(() -> currentAnalyzer.analyze(image));
    }

    /** Receives frames to analyze. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
