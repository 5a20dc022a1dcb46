package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The binding of layout charge_progressbar_overlay_with (the charge progress overlay the home
 * screen includes): the charge animation, its message, the progress holder and the auto-charge
 * suggestion shown once the charge is done.
 */
public abstract class ActionBinding extends DataBindingBase {
    /** The layout's root. */
    public final AmountField mboundView0;
    /** The charge animation (charge_lottie). */
    public final AnimationView lottie;
    /** The message below the animation. */
    public final TextView title;
    /** The holder of the charge progress (progressbar_holder_charge_content). */
    public final AmountField progress;
    /** The auto-charge suggestion shown after the charge (dialog_auto_charge_suggestion). */
    public final AmountField loading;
    /** The suggestion's button to the auto-charge settings (button_goto_auto_charge_setting). */
    public final ButtonBinding2 settingButton;
    /** The suggestion's close button (button_suggestion_close). */
    public final ImageButton closeButton;

    public ActionBinding(Object bindingComponent, View root, ButtonBinding2 settingButton, ImageButton closeButton,
            AnimationView lottie, AmountField loading, AmountField mboundView0, AmountField progress, TextView title) {
        super(0, root, bindingComponent);
        this.lottie = lottie;
        this.loading = loading;
        this.mboundView0 = mboundView0;
        this.progress = progress;
        this.title = title;
        this.settingButton = settingButton;
        this.closeButton = closeButton;
    }
}
