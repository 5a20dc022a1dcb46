/*
 * Runnable that works on a GpayIdTutorialFragment's binding, with kind choosing the action. Kind 0
 * loads a URL taken from a string resource into the binding's web view. Any other kind invalidates
 * the binding's root view so it is redrawn. Both branches need the owner's binding to be set by
 * the time run executes; otherwise failUninitialized and the following throw end the call.
 */
package app.ui;

import com.tortazo.vpoint.R;

public final class ProvisionRunnable implements Runnable {
    public final int kind;
    public final GpayIdTutorialFragment owner;

    public ProvisionRunnable(GpayIdTutorialFragment gpayIdTutorialFragment, int i) {
        this.kind = i;
        this.owner = gpayIdTutorialFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = GpayIdTutorialFragment.FLAG_NONE;
                GpayIdTutorialFragment gpayIdTutorialFragment = this.owner;
                AppUtils.requireParam(gpayIdTutorialFragment, "this$0");
                SecurityMenuBindingBaseImpl securityMenuBindingBaseImpl = gpayIdTutorialFragment.binding;
                if (securityMenuBindingBaseImpl == null) {
                    AppUtils.failUninitialized("binding");
                    throw null;
                }
                // Fragment.getString needs the fragment attached to a context, so this branch must
                // run while the fragment is attached.
                securityMenuBindingBaseImpl.webView.loadUrl(gpayIdTutorialFragment.getString(R.string.vpass_gpay_provisioning_id_url));
                return;
            default:
                int i2 = GpayIdTutorialFragment.FLAG_NONE;
                GpayIdTutorialFragment gpayIdTutorialFragment2 = this.owner;
                AppUtils.requireParam(gpayIdTutorialFragment2, "this$0");
                DataBindingBase bindingHolder = gpayIdTutorialFragment2.binding;
                if (bindingHolder == null) {
                    AppUtils.failUninitialized("binding");
                    throw null;
                }
                bindingHolder.root.invalidate();
                return;
        }
    }
}
