package app.ui;

public class StubCallback implements ResultCallback5 {

    @Override
    public final void onResult(StateOwner owner, StateEvent event) {
        throw null;
    }
}
