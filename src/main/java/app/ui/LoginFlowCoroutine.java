package app.ui;

public final class LoginFlowCoroutine extends SuspendBlock implements Transformer5 {
    public final HostHolder viewModel;

    public LoginFlowCoroutine(HostHolder vm, Continuation2 completion) {
        super(1, completion);
        this.viewModel = vm;
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        return new LoginFlowCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        LoginFlowCoroutine coroutine = (LoginFlowCoroutine) create((Continuation2) continuation);
        UnitValue unit = UnitValue.instance;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);

        boolean isAllAuPrepaid = SettingsRepository.INSTANCE.isAvailableAllPrepaid();

        if (isAllAuPrepaid) viewModel.allPrepaidEvent.setValue(UnitValue.instance);

        return UnitValue.instance;
    }
}
