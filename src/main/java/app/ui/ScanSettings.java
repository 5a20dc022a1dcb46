package app.ui;

/**
 * The nested settings message of ScanOptions (its settings field); its fields aren't in the
 * sources and nothing reads it.
 */
public final class ScanSettings {
}
