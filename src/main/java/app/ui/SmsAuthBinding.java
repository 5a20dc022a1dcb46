package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.tortazo.vpoint.R;

/**
 * The binding of the SMS authentication screen (layout activity_sms_auth): its page view, which
 * shows the steps of the authentication, and its badge. The layout binds no expressions.
 */
public final class SmsAuthBinding extends DataBindingBase {
    public final TouchBase touchView;
    public final View badgeView;

    public SmsAuthBinding(View root) {
        super(0, root, null);
        this.touchView = root.findViewById(R.id.viewpager);
        this.badgeView = root.findViewById(R.id.ic_bell_badge);
        root.setTag(R.id.dataBinding, this);
    }

    /** Inflates activity_sms_auth and binds its views. */
    public static SmsAuthBinding inflate(LayoutInflater inflater) {
        return new SmsAuthBinding(inflater.inflate(R.layout.activity_sms_auth, null, false));
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
