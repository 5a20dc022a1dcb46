package app.ui;

public final class CoroutineResumeState extends ContinuationBase {

    public Object result;

    public int label;

    public Callback callback;

    public CoroutineResumeState(Continuation2 continuation2) {
        super(continuation2);
    }

    // Stores the result, marks the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is the resume flag. The low bits still hold the suspension point to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return RuntimeSupport.suspendCall(null, this);
    }
}
