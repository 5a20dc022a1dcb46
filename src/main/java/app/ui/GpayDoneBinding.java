package app.ui;

import android.view.View;

/**
 * The binding of the Google Pay done screen (layout activity_gpay_done): the included toolbar and
 * the activity the screen hands in.
 */
public abstract class GpayDoneBinding extends DataBindingBase {
    public final BindingBase2 mboundView3;
    public GpayDoneActivity activity;

    public GpayDoneBinding(Object bindingComponent, View root, BindingBase2 mboundView3) {
        super(1, root, bindingComponent);
        this.mboundView3 = mboundView3;
    }

    /** Keeps the screen's activity; the layout binds no expression to it. */
    public void setActivity(GpayDoneActivity activity) {
        this.activity = activity;
    }
}
