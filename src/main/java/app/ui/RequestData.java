package app.ui;

/**
 * The fragment a queued change (SubRequest) is for, and whether its change has finished.
 */
public final class RequestData {
    public final Object body;
    public boolean finished;

    public RequestData(Object body) {
        this.body = body;
    }

    public void finish() {
        finished = true;
    }
}
