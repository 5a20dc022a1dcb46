package app.ui;

/**
 * The event transport's scheduler (datatransport's Scheduler); SchedulerExecutor is the one.
 */
public interface Marker11 {
}
