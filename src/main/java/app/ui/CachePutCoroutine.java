/*
 * A Kotlin suspend lambda for a JpkiReadingDialog. When run, it builds a GenericWorker from the
 * key and an empty byte array and passes it to the dialog's handleFailure. It never suspends, so
 * invoke finishes it at once.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class CachePutCoroutine extends SuspendLambda implements BinaryFunction {
    public final JpkiReadingDialog target;
    public final String key;

    public CachePutCoroutine(JpkiReadingDialog jpkiReadingDialog, String key, Continuation continuation2) {
        super(2, continuation2);
        this.target = jpkiReadingDialog;
        this.key = key;
    }

    @Override // app.ui.SuspendLambda
    public final Continuation create(Object value, Continuation continuation2) {
        return new CachePutCoroutine(this.target, this.key, continuation2);
    }

    @Override // app.ui.BinaryFunction
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke makes a fresh copy bound to the new continuation and runs its body directly,
        // ignoring the body's return value.
        CachePutCoroutine cachePutCoroutine = (CachePutCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        cachePutCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // app.ui.SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure when the resumed result holds an exception, before any work is
        // done.
        ResultKt.throwOnFailure(result);
        byte[] data = new byte[0];
        String key = this.key;
        GenericWorker genericWorker = new GenericWorker(0, 8, key, data);
        this.target.handleFailure(genericWorker);
        return Unit.INSTANCE;
    }
}
