package app.ui;

/**
 * The result of the in-app review request (the review manager's ReviewInfo): what the review flow
 * is launched with. ReviewInfo is its one form, holding the confirmation PendingIntent.
 */
public abstract class ReviewFlowResult {
}
