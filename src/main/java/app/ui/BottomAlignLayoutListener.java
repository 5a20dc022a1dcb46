/*
 * Keeps the fragment's body view pinned above the bottom of the window's visible area on every
 * global layout pass. The visible frame height comes from the decor view, and a theme attribute
 * resolved to pixels (0 if unresolved) sets the gap.
 */
package app.ui;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

public final class BottomAlignLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GiftCodeInputFragment2 fragment;

    public BottomAlignLayoutListener(GiftCodeInputFragment2 giftCodeInputFragment2) {
        this.fragment = giftCodeInputFragment2;
    }

    @Override
    public final void onGlobalLayout() {
        int i = GiftCodeInputFragment2.NO_FLAG;
        GiftCodeInputFragment2 giftCodeInputFragment2 = this.fragment;
        KotlinSupport.checkNotNullParameter(giftCodeInputFragment2, "this$0");
        try {
            Rect rect = new Rect();
            giftCodeInputFragment2.requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            TypedValue typedValue = new TypedValue();
            // Resolves the theme attribute to a pixel size using the current display metrics; if
            // the attribute is missing, the offset is 0.
            int resolveAttribute = giftCodeInputFragment2.requireActivity().getTheme().resolveAttribute(16843499, typedValue, true) ? TypedValue.complexToDimensionPixelSize(typedValue.data, giftCodeInputFragment2.getResources().getDisplayMetrics()) : 0;
            ChargeFragmentBinding chargeFragmentBinding = giftCodeInputFragment2.binding;
            if (chargeFragmentBinding == null) {
                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = chargeFragmentBinding.bodyBinding;
            // Example: visible height 1800, view height 400, offset 150 puts the view's top at y =
            // 1250.
            view.setY((float) ((height - view.getHeight()) - resolveAttribute));
        } catch (IllegalStateException unused) {
        }
    }
}
