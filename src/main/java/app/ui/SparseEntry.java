package app.ui;

/**
 * An entry SparseEntryCache keeps per key; it holds nothing of its own.
 */
public final class SparseEntry {
}
