/*
 * Removes a global-layout listener from a fragment binding's root view once a target view detaches
 * from its window, and unregisters itself from that view first so it runs only once. The
 * fragment's binding must still be set at detach time; otherwise an uninitialized-property
 * exception is thrown.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DetachListener implements View.OnAttachStateChangeListener {
    public final View targetView;
    public final GiftCodeInputFragment2 bindingHolder;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public DetachListener(View view, GiftCodeInputFragment2 giftCodeInputFragment2, BottomAlignLayoutListener bottomAlignLayoutListener) {
        this.targetView = view;
        this.bindingHolder = giftCodeInputFragment2;
        this.layoutListener = bottomAlignLayoutListener;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Checks.checkParameterIsNotNull(view, "view");
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Checks.checkParameterIsNotNull(view, "view");
        // Unregistering here keeps a later re-attach and detach of the same view from running this
        // cleanup again.
        this.targetView.removeOnAttachStateChangeListener(this);
        DataBindingBase dataBindingBase = this.bindingHolder.binding;
        if (dataBindingBase == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout listener is removed from the binding root's observer, which can differ from
        // the target view's.
        dataBindingBase.root.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }
}
