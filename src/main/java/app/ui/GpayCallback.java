package app.ui;

import app.ui.KotlinChecks;
import app.ui.ForwardingObserver;

public final class GpayCallback implements ForwardingObserver {
    public final int kind;

    public final GpayDialog owner;

    public GpayCallback(GpayDialog owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onValue(Object obj) {
        int i = 0;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                int value = GpayDialog.DEFAULT_STATE;
                KotlinChecks.checkParameterNotNull(this.owner, "");
                GpayManager gpayManager = this.owner.gpayManager;
                if (gpayManager != null) {
                    KotlinChecks.checkExpressionValueNotNull(str, "");
                    gpayManager.process(str);
                    return;
                }
                KotlinChecks.throwUninitializedPropertyAccess("gpayManager");
                throw null;
            default:
                Integer intValue = (Integer) obj;
                int flag = GpayDialog.DEFAULT_STATE;
                KotlinChecks.checkParameterNotNull(this.owner, "");
                DialogGpayTutoriaAndBrandSelectlBinding gpayBinding = this.owner.binding;
                if (gpayBinding == null) {
                    KotlinChecks.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                KotlinChecks.checkExpressionValueNotNull(intValue, "");
                if (intValue.intValue() <= 0) {
                    i = 8;
                }
                gpayBinding.view.setVisibility(i);
                return;
        }
    }
}
