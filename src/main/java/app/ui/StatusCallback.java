package app.ui;

public class StatusCallback implements ResultCallback5 {
    public final FragmentMaxLifecycleEnforcer owner;

    public StatusCallback(FragmentMaxLifecycleEnforcer owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(LifecycleOwner source, LifecycleEvent event) {
        // Disables the owner on any event; source and event are ignored.
        this.owner.setEnabled(false);
    }
}
