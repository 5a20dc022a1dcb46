package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The binding of the sign-up intro screen (layout activity_tutorial): the start and
 * already-registered buttons, the animated root, the included toolbar and the terms/privacy text.
 */
public abstract class ActivityTutorialBinding extends DataBindingBase {
    public final Button btnStartSignUp;
    public final MotionLayout container;
    public final BindingBase2 toolbar;
    public final Button tvStartAlreadyRegistered;
    public final TextView tosPrivacyText;

    public ActivityTutorialBinding(Object bindingComponent, View root, Button btnStartSignUp,
            MotionLayout container, BindingBase2 toolbar, Button tvStartAlreadyRegistered,
            TextView tosPrivacyText) {
        super(1, root, bindingComponent);
        this.btnStartSignUp = btnStartSignUp;
        this.container = container;
        this.toolbar = toolbar;
        this.tvStartAlreadyRegistered = tvStartAlreadyRegistered;
        this.tosPrivacyText = tosPrivacyText;
    }
}
