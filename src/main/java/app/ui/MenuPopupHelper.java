/*
 * Builds and shows a popup for a menu anchored to a view, creating the presenter lazily and
 * caching it until dismissal. getPopup picks one of two presenter types by the screen's smallest
 * side and copies the current anchor, callback, icon and gravity settings into it, so those
 * settings take effect only if set before the first getPopup or showAt call. onDismiss drops the
 * cached presenter, so the next show builds a new one with the then-current settings.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.tortazo.vpoint.R;

public class MenuPopupHelper {
    public View anchorView;
    public final int defStyleAttr;
    public final int defStyleRes;
    public PopupWindow.OnDismissListener dismissListener;
    public final boolean overflowOnly;
    public MenuPresenter popup;
    public boolean forceShowIcon;
    public final ForwardingListener forwardingListener;
    public MenuPresenterCallback callback;
    public final RecyclerAttachInfo menu;
    public final Context context;
    public int dropDownGravity;

    public MenuPopupHelper(Context context, RecyclerAttachInfo layoutInfo, View view, boolean z4) {
        // Uses the theme's action overflow menu style with no default style resource.
        this(R.attr.actionOverflowMenuStyle, 0, context, view, layoutInfo, z4);
    }

    public MenuPopupHelper(int i6, int i7, Context context, View view, RecyclerAttachInfo layoutInfo, boolean z4) {
        // 8388611 is Gravity.START, so the popup aligns to the anchor's leading edge unless
        // changed.
        this.dropDownGravity = 8388611;
        this.forwardingListener = new ForwardingListener(this);
        this.context = context;
        this.menu = layoutInfo;
        this.anchorView = view;
        this.overflowOnly = z4;
        this.defStyleAttr = i6;
        this.defStyleRes = i7;
    }

    public void onDismiss() {
        this.popup = null;
        PopupWindow.OnDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public final MenuPresenter getPopup() {
        MenuPresenter menuPresenterPopup;
        if (this.popup == null) {
            Context context = this.context;
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // The real display size is used, so the smaller side is the same in both orientations;
            // screens whose smaller side reaches the cascading-menu threshold get
            // StandardMenuPopup.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                menuPresenterPopup = new StandardMenuPopup(this.context, this.anchorView, this.defStyleAttr, this.defStyleRes, this.overflowOnly);
            } else {
                menuPresenterPopup = new MenuPopup(this.defStyleAttr, this.defStyleRes, this.context, this.anchorView, this.menu, this.overflowOnly);
            }
            menuPresenterPopup.onMenuModeChanged(this.menu);
            menuPresenterPopup.setOnDismissListener(this.forwardingListener);
            menuPresenterPopup.setAnchorView(this.anchorView);
            menuPresenterPopup.setCallback(this.callback);
            menuPresenterPopup.setForceShowIcon(this.forceShowIcon);
            menuPresenterPopup.setGravity(this.dropDownGravity);
            this.popup = menuPresenterPopup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        MenuPresenter menuPresenter = this.popup;
        return menuPresenter != null && menuPresenter.isShowing();
    }

    public final void showAt(int i6, int i7, boolean z4, boolean z5) {
        MenuPresenter popup = getPopup();
        popup.setTitleEnabled(z5);
        if (z4) {
            // Resolves relative gravity against the anchor's layout direction and keeps the
            // horizontal bits; 5 is RIGHT, so END gravity in a left-to-right layout shifts x left
            // by the anchor width.
            int absoluteGravity = Gravity.getAbsoluteGravity(this.dropDownGravity, this.anchorView.getLayoutDirection()) & 7;
            if (absoluteGravity == 5) {
                i6 -= this.anchorView.getWidth();
            }
            popup.setPopupGravity(i6);
            popup.setHorizontalOffset(i7);
            // half of a 48dp square centred on the offset point
            int halfSize = (int) (this.context.getResources().getDisplayMetrics().density * 48.0f / 2.0f);
            popup.epicenterBounds = new Rect(i6 - halfSize, i7 - halfSize, i6 + halfSize, i7 + halfSize);
        }
        popup.show();
    }
}
