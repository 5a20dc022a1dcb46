package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the main thread by NfcReaderCallback when a card is found: the reading dialog's
 * animation starts playing while the card is read.
 */
public final class ContentCoroutine extends SuspendLambda implements BinaryFunction {
    public final AnimationView content;

    public ContentCoroutine(AnimationView content, Continuation continuation) {
        super(2, continuation);
        this.content = content;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContentCoroutine(this.content, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ContentCoroutine coroutine = (ContentCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.content.playAnimation();
        return Unit.INSTANCE;
    }
}
