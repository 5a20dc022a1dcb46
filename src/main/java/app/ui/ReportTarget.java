package app.ui;

/**
 * A clock the event backend stamps its requests with (MetricsStore is one).
 */
public interface ReportTarget {
}
