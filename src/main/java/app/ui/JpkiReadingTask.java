package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The reading dialog's retry job (ActionClickListener, retry action): starts a new card read on
 * the reader's handler, the way the dialog's content animation does when it ends.
 */
public final class JpkiReadingTask extends SuspendLambda implements BinaryFunction {
    public final JpkiReadingDialog dialog;

    public JpkiReadingTask(JpkiReadingDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new JpkiReadingTask(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        JpkiReadingTask task = (JpkiReadingTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        task.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The activity is stored on the manager before the reader start is queued on its handler.
        ReaderHandlerHolder manager = this.dialog.sessionManager;
        FragmentActivity activity = this.dialog.requireActivity();
        manager.activity = activity;
        manager.handler.post(new ViewLayoutTask(activity, new NfcReaderCallback(this.dialog)));
        return Unit.INSTANCE;
    }
}
