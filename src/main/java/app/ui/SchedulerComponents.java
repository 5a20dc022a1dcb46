package app.ui;

/**
 * The transport runtime: the two clocks read when an event is created (wall time and time since
 * boot), the scheduler (a SchedulerExecutor) that stores and uploads the events, the uploader
 * and the initializer of the upload work.
 */
public final class SchedulerComponents implements SchedulerHolder {
    public final Tag2 clientMetrics;
    public final Tag2 globalMetrics;
    public final Object executor;
    public final EventUploader uploader;
    public final EventDispatcher initializer;

    public SchedulerComponents(Tag2 clientMetrics, Tag2 globalMetrics, Object executor, EventUploader uploader,
            EventDispatcher initializer) {
        this.clientMetrics = clientMetrics;
        this.globalMetrics = globalMetrics;
        this.executor = executor;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
