package app.ui;

/**
 * The in-app review service's binder protocol as the client sees it: the version of the
 * IInAppReviewService interface it speaks (read when a proxy for the service is made).
 */
public final class ReviewServiceInfo {
    public static final int VERSION = 1;
}
