package app.ui;

/**
 * Common supertype of the device client-info values; it has no members of its own.
 */
public abstract class ModelBase {}
