package app.ui;

/**
 * Where the extractor loop (TaskRunnable2 kind 11) takes its next extraction task from: a
 * FileDownload, SliceTask, PackMergeTask, CodedEvent or SlicePatchTask, or null when there is
 * none. A failure names the session it belongs to (CodedRuntimeException code).
 */
public interface ExtractionTaskSource {
    DottedNameCursor next();
}
