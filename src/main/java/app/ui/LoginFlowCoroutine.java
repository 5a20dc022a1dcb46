/*
 * Kotlin suspend lambda with one parameter. When run, it fires the view model's allPrepaidEvent if
 * SettingsRepository reports that all prepaid is available.
 */
package app.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoginFlowCoroutine extends SuspendLambda implements Transformer5 {
    public final HostHolder viewModel;

    public LoginFlowCoroutine(HostHolder vm, Continuation completion) {
        super(1, completion);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new LoginFlowCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Builds a fresh coroutine through create and runs its body directly, returning Unit
        // instead of any suspension marker.
        LoginFlowCoroutine coroutine = (LoginFlowCoroutine) create((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the body runs.
        kotlin.ResultKt.throwOnFailure(result);

        boolean isAllAuPrepaid = SettingsRepository.INSTANCE.isAvailableAllPrepaid();

        if (isAllAuPrepaid) viewModel.allPrepaidEvent.setValue(Unit.INSTANCE);

        return Unit.INSTANCE;
    }
}
