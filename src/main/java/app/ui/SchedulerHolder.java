package app.ui;

/**
 * The transport runtime as its transports see it: they hand their events to it for scheduling.
 * SchedulerComponents is the implementation.
 */
public interface SchedulerHolder {
}
