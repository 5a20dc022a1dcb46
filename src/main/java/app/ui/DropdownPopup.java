package app.ui;

import android.view.SubMenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public final class DropdownPopup extends SubMenuPopup
{
    /**
     * The presenter owner.
     */
    public final MenuPresenterOwner owner;
    public final int mode;

    public DropdownPopup(MenuPresenterOwner owner, Context context, SubMenu subMenu, View anchorView)
    {
        super(context, subMenu, anchorView, false);
        this.owner = owner;
        // Records which constructor ran, so dismiss knows which owner state to clear.
        mode = 0;

        // Unless the item's action view is expanded, anchors to owner.anchor, or to fallbackAnchor
        // when that is null.
        if (!subMenu.item.isActionViewExpanded())
        {
            View parent = owner.anchor;
            this.anchorView = (parent == null) ? (View)owner.fallbackAnchor : parent;
        }

        callback = owner.initializer;
        PresenterCallback presenterCallback = (PresenterCallback) callback;

        ParentPresenter popup = this.popup;
        // The presenter callback is registered only when popup is non-null.
        if (popup != null)
        {
            popup.register(presenterCallback);
        }
    }

    public DropdownPopup(MenuPresenterOwner owner, Context context, DropdownMenu menu, OverflowMenuButton anchorView)
    {
        super(context, menu, anchorView, true);

        this.owner = owner;
        mode = 1;

        // Aligns the dropdown with the anchor's end edge.
        dropDownGravity = Gravity.END;

        callback = owner.initializer;
        PresenterCallback presenterCallback = (PresenterCallback) callback;

        ParentPresenter popup = this.popup;
        if (popup != null)
        {
            popup.register(presenterCallback);
        }
    }

    @Override
    public void dismiss()
    {
        switch (mode)
        {
            case 0:
                owner.cachedPopup = null;
                break;
            default:
                DropdownMenu dropdown = owner.callbacks;
                if (dropdown != null)
                {
                    dropdown.setActive(true);
                }
                owner.pendingCallbacks = null;
                break;
        }
        // Owner state is cleared before the superclass dismisses.
        super.dismiss();
    }
}
