/*
 * Performs one of two updates chosen by the kind fixed at construction. Kind 0 marks the
 * ViewPager2 target visible and its container expanded. Any other kind casts the target to
 * PagerAccessibilityHelper and refreshes its accessibility actions.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class DispatchAction extends RedirectingCallback {
    public final int kind;
    public final Object target;

    public DispatchAction(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void _ท_9() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewPager2 biometricsPanel = (ViewPager2) obj;
                biometricsPanel.visible = true;
                biometricsPanel.container.expanded = true;
                return;
            default:
                ((PagerAccessibilityHelper) obj).updateAccessibilityActions();
                return;
        }
    }
}
