/*
 * An observer whose behaviour is chosen by kind. Kind 0 passes each observed String to the
 * dialog's gpayManager. Any other kind posts a deferred action carrying the observed Integer onto
 * the dialog's binding root view.
 */
package app.ui;

import androidx.camera.core.impl.DeferredArgumentAction;
import androidx.lifecycle.Observer;

public final class ForwardingCallback implements Observer {
    public final int kind;
    public final GpayDialog owner;

    public ForwardingCallback(GpayDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        GpayDialog this_apply = this.owner;
        switch (this.kind) {
            case 0 -> {
                String pan = (String) value;
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                GpayManager gPayManager = this_apply.gpayManager;
                if (gPayManager != null) {
                    NullChecks.checkValueNotNull(pan, "it");
                    gPayManager.process(pan);
                } else {
                    // Reached when gpayManager was never assigned, and the call reports it as an
                    // uninitialized property. The throw null ends the branch, so process is never
                    // reached.
                    NullChecks.throwUninitializedProperty("gpayManager");
                    throw null;
                }
            }
            default -> {
                Integer eargt = (Integer) value;
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                // Posting queues the action on the view, so it runs after this callback returns.
                this_apply.getBinding().root.post(new DeferredArgumentAction(7, this_apply, eargt));
            }
        }
    }
}
