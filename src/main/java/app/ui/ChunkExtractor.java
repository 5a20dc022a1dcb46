package app.ui;

/**
 * Handler of the extractor loop's FileDownload tasks: writes a downloaded chunk's stream into the
 * pack's slice files.
 */
public interface ChunkExtractor {
    void process(FileDownload download);
}
