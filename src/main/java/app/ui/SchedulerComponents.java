package app.ui;

/**
 * The transport runtime: the two clocks read when an event is created (wall time and time since
 * boot) and the scheduler (a SchedulerExecutor) that stores and uploads the events.
 */
public final class SchedulerComponents implements SchedulerHolder {
    public final Tag2 clientMetrics;
    public final Tag2 globalMetrics;
    public final Object executor;

    public SchedulerComponents(Tag2 clientMetrics, Tag2 globalMetrics, Object executor) {
        this.clientMetrics = clientMetrics;
        this.globalMetrics = globalMetrics;
        this.executor = executor;
    }
}
