package app.ui;

/**
 * Supertype of a batch of log requests sent in one upload.
 */
public abstract class BatchedLogRequest extends BaseContainer {}
