/*
 * Keeps an extraction loop's collaborators, all fixed at construction, with an isReleased flag
 * that starts false. handleError posts two ErrorEvent objects for the source id to the event
 * source, and if posting throws CodedRuntimeException it logs at level 6 instead.
 */
package app.ui;

import okio.Sink;

import java.util.concurrent.atomic.AtomicBoolean;

import app.fault.CodedRuntimeException;

public final class ExtractorController {
    public static final ErrorLogger LOG = new ErrorLogger("ExtractorLooper");
    public final Sink sink;
    public final Callback callback;
    public final EventSource source;
    public final DependencyProvider loader;
    public final TrackSelector trackSelector;
    public final AtomicBoolean isReleased;
    public final Scheduler scheduler;
    public final ErrorHandler errorHandler;
    public final AppComponents seeker;

    public ExtractorController(EventSource source, DependencyProvider loader, 
                             TrackSelector trackSelector, Sink sink, 
                             Callback callback, AppComponents seeker, 
                             ErrorHandler errorHandler, Scheduler scheduler) {
        this.source = source;
        this.loader = loader;
        this.trackSelector = trackSelector;
        this.sink = sink;
        this.callback = callback;
        this.seeker = seeker;
        this.errorHandler = errorHandler;
        this.scheduler = scheduler;
        this.isReleased = new AtomicBoolean(false);
    }

    public final void handleError(int source, Exception e) {
        EventSource loader = ExtractorController.this.source;
        try {
            // If this post throws, the second one is skipped.
            loader.post(new ErrorEvent(loader, source));
            loader.post(new ErrorEvent(loader, source, 0));
        } catch (CodedRuntimeException err) {
            // Logs the message of the exception being handled, not of the posting failure.
            LOG.log(6, "Error during error handling: %s", new Object[]{e.getMessage()});
        }
    }
}
