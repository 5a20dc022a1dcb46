package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Base for cancel handlers: a function of the cause (Function1) that reports it through onFailure.
 */
public abstract class FailureHandler implements Function1<Object, Object> {

    /** Invoked with the cause of a failure. */
    public abstract void onFailure(Throwable throwable);
}
