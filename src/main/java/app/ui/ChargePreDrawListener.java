package app.ui;

import android.view.ViewTreeObserver;

/**
 * Pre-draw listener the charge screen adds once its content is laid out (kind 2): on the first
 * pre-draw it removes itself and places the tab indicator under the selected charge method,
 * since the label positions are known only after layout.
 */
public final class ChargePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ChargeFragment fragment;
    public final int kind;

    public ChargePreDrawListener(ChargeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        FragmentChargeBinding binding = fragment.binding;
        if (binding == null) {
            return true;
        }
        binding.mainContent.getViewTreeObserver().removeOnPreDrawListener(this);
        fragment.updateTabSelection(false);
        return true;
    }
}
