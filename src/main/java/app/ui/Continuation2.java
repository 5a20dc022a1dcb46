/*
 * Callback contract that supplies a context and resumes with a result.
 */
package app.ui;

import kotlin.ResultKt;

public interface Continuation2<T> {
    Chainable getContext();

    void resumeWith(Object result);
}
