package app.ui;

/**
 * The transformer of a transport: apply turns an event payload into the bytes that are sent.
 */
public interface ContentMarker2 extends com.google.android.datatransport.Transformer {
}
