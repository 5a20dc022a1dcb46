/*
 * Holds the extraction pipeline's collaborators and a released flag that starts false. handleError
 * reports a failure by running two error events through the session store's locked runner.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

import app.fault.CodedRuntimeException;

public final class ExtractorController {
    public static final ErrorLogger LOG = new ErrorLogger("ExtractorLooper");
    public final SliceSink sink;
    public final PackMerger merger;
    public final SessionStore source;
    public final DependencyProvider loader;
    public final ChunkExtractor trackSelector;
    public final AtomicBoolean isReleased;
    public final ExtractionTaskSource scheduler;
    public final ErrorHandler errorHandler;
    public final AppComponents seeker;

    public ExtractorController(SessionStore source, DependencyProvider loader, 
                             ChunkExtractor trackSelector, SliceSink sink, 
                             PackMerger merger, AppComponents seeker, 
                             ErrorHandler errorHandler, ExtractionTaskSource scheduler) {
        this.source = source;
        this.loader = loader;
        this.trackSelector = trackSelector;
        this.sink = sink;
        this.merger = merger;
        this.seeker = seeker;
        this.errorHandler = errorHandler;
        this.scheduler = scheduler;
        this.isReleased = new AtomicBoolean(false);
    }

    public final void handleError(int source, Exception e) {
        // The int parameter shadows the source field, so the store is reached through
        // ExtractorController.this.
        SessionStore loader = ExtractorController.this.source;
        try {
            loader.runLocked(new ErrorEvent(loader, source));
            loader.runLocked(new ErrorEvent(loader, source, 0));
        } catch (CodedRuntimeException err) {
            // A CodedRuntimeException from either event is logged at level 6 with the original
            // exception's message; if the first event throws, the second is skipped.
            LOG.log(6, "Error during error handling: %s", new Object[]{e.getMessage()});
        }
    }
}
