package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * The observers of EkycActivity's view model, chosen by kind: 0 (requests running) shows the
 * progress holder while the count is positive; 1 (the user attributes loaded, which the tutorial's
 * start button asks for) moves on to the user info input; 3 (submitReady: the user info input
 * passed its checks) moves on to the confirmation. For kind 2 (messageLive) no caller shows what
 * it did, so onChanged does nothing for it.
 */
public final class EkycObserver implements Observer<Object> {
    public final EkycActivity activity;
    public final int kind;

    public EkycObserver(EkycActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                ViewBindingBase binding = activity.binding;
                if (binding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int running = value instanceof Integer ? (Integer) value : 0;
                binding.rootView.setVisibility(running > 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 1:
                if (Boolean.TRUE.equals(value)) {
                    activity.showFragment(new EkycUserInfoInputFragment());
                }
                return;
            case 3:
                if (Boolean.TRUE.equals(value)) {
                    activity.showFragment(new EkycConfirmationFragment());
                }
                return;
            default:
                // messageLive: see the class comment.
                return;
        }
    }
}
