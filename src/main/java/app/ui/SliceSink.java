package app.ui;

/**
 * Handler of SliceTask (Play Core's verify-slice task handler); the extractor loop
 * (TaskRunnable2 kind 11) does the verification with its appContext and log.
 */
public final class SliceSink {
    public static final ErrorLogger log = new ErrorLogger("VerifySliceTaskHandler");
    public final AppContext appContext;

    public SliceSink(AppContext appContext) {
        this.appContext = appContext;
    }
}
