/*
 * Shows one of two menu popups for an OverflowPresenter. Mode 0 is a submenu popup that may
 * re-anchor to the presenter's anchor views, and mode 1 is the overflow menu popup with end
 * gravity. Both send presenter callbacks to owner.initializer, and on dismiss each clears the
 * presenter's reference to its own popup.
 */
package app.ui;

import android.view.SubMenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import com.tortazo.vpoint.R;

public final class DropdownPopup extends MenuPopupHelper
{
    /**
     * The presenter owner.
     */
    public final OverflowPresenter owner;
    public final int mode;

    public DropdownPopup(OverflowPresenter owner, Context context, SubMenu subMenu, View anchorView)
    {
        super(context, (MenuBuilder) subMenu, anchorView, false, R.attr.actionOverflowMenuStyle);
        this.owner = owner;
        mode = 0;

        // When the submenu's item has no expanded action view, the popup anchors to owner.anchor,
        // or to owner.fallbackAnchor if that is null. Otherwise it keeps the anchorView passed in.
        if (!subMenu.getItem().isActionViewExpanded())
        {
            View parent = owner.anchor;
            setAnchorView((parent == null) ? (View)owner.fallbackAnchor : parent);
        }

        setPresenterCallback(owner.initializer);
    }

    public DropdownPopup(OverflowPresenter owner, Context context, MenuBuilder menu, OverflowMenuButton anchorView)
    {
        super(context, menu, anchorView, true, R.attr.actionOverflowMenuStyle);

        this.owner = owner;
        mode = 1;

        setGravity(Gravity.END);

        setPresenterCallback(owner.initializer);
    }

    @Override
    protected void onDismiss()
    {
        // Mode 0 clears only subMenuPopup. Any other mode closes owner.callbacks, when present,
        // before clearing overflowPopup. super.onDismiss runs last in both cases.
        switch (mode)
        {
            case 0:
                owner.subMenuPopup = null;
                break;
            default:
                MenuBuilder dropdown = owner.callbacks;
                if (dropdown != null)
                {
                    dropdown.close(true);
                }
                owner.overflowPopup = null;
                break;
        }
        super.onDismiss();
    }
}
