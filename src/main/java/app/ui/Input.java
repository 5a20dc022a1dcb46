package app.ui;

/**
 * Common supertype of record sources; it declares no members.
 */
public interface Input {}
