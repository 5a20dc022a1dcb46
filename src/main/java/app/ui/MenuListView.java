/*
 * Shows menu items in a popup list, tells a hover listener when the pointer enters or leaves an
 * item, and maps the two horizontal arrow keys by layout direction. The list adapter may be a
 * HeaderViewListAdapter wrapping the MenuAdapter, so both hover and key handling unwrap it first
 * and shift positions past the header rows. The "next" arrow opens the selected item's submenu by
 * clicking it, and the "prev" arrow clears the selection and closes the menu.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.MenuItemHoverListener;

/**
 * A drop-down list of menu items that opens submenus and closes the menu with the arrow keys.
 */
public final class MenuListView extends PopupListView {

  /**
   * Key codes 21 and 22 are the platform's DPAD_LEFT and DPAD_RIGHT; "next" opens a submenu and
   * "prev" closes this menu.
   */
  public final int nextKeyCode;
  public final int prevKeyCode;
  /**
   * Item last reported to hoverListener as entered, or null; compared by reference so callbacks
   * fire only when the hovered item changes.
   */
  public MenuItemImpl hoveredItem;
  public MenuItemHoverListener hoverListener;

  public MenuListView(Context paramContext, boolean paramBoolean) {
    super(paramContext, paramBoolean);
    int layoutDirection =
        paramContext
            .getResources()
            .getConfiguration()
            .getLayoutDirection();
    // Direction 1 is right-to-left, so the arrows swap and the left arrow opens submenus there.
    if (1 == layoutDirection) {
      this.nextKeyCode = 21;
      this.prevKeyCode = 22;
    } else {
      this.nextKeyCode = 22;
      this.prevKeyCode = 21;
    }
  }

  @Override
  public final boolean onHoverEvent(MotionEvent event) {
    if (hoverListener != null) {
      ListAdapter localListAdapter1 = getAdapter();
      MenuItemImpl localMenuItemData = null;
      int localHeadersCount;
      MenuAdapter localMenuListAdapter;
      int i9;
      // Header rows come before the menu items in list positions, so their count is subtracted
      // below.
      if ((localListAdapter1 instanceof HeaderViewListAdapter)) {
        localHeadersCount = ((HeaderViewListAdapter) localListAdapter1).getHeadersCount();
        localMenuListAdapter =
            (MenuAdapter) ((HeaderViewListAdapter) localListAdapter1).getWrappedAdapter();
      } else {
        localHeadersCount = 0;
        localMenuListAdapter = (MenuAdapter) localListAdapter1;
      }
      i9 = event.getAction();
      // On hover exit localMenuItemData stays null, so the previous item gets an exit and nothing
      // is entered.
      if ((i9 != MotionEvent.ACTION_HOVER_EXIT)) {
        int i10 = (int) event.getX();
        int i11 = (int) event.getY();
        int i12 = pointToPosition(i10, i11);
        if (i12 != AdapterView.INVALID_POSITION) {
          // With one header, list position 3 maps to menu item 2; header or footer positions fall
          // outside 0..count-1 and leave the item null.
          int i13 = i12 - localHeadersCount;
          if ((i13 >= 0) && (i13 < localMenuListAdapter.getCount())) {
            localMenuItemData = localMenuListAdapter.getItem(i13);
          }
        }
      }
      MenuItemImpl previousHoveredItem = hoveredItem;
      // Exit for the old item is sent before enter for the new one, and hoveredItem is updated
      // between them.
      if (previousHoveredItem != localMenuItemData) {
        MenuBuilder localRecyclerAttachInfo = localMenuListAdapter.getAdapterMenu();
        if (previousHoveredItem != null) {
          hoverListener.onItemHoverExit(localRecyclerAttachInfo, previousHoveredItem);
        }
        hoveredItem = localMenuItemData;
        if (localMenuItemData != null) {
          hoverListener.onItemHoverEnter(localRecyclerAttachInfo, localMenuItemData);
        }
      }
    }
    return super.onHoverEvent(event);
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    ListMenuItemView selectedView;
    selectedView = (ListMenuItemView) getSelectedView();
    // The key is consumed even when the item is disabled or has no submenu, so the list does not
    // also move the selection.
    if (selectedView != null && keyCode == nextKeyCode) {
      if (selectedView.isEnabled() && selectedView.getItemData().hasSubMenu()) {
        performItemClick(selectedView, getSelectedItemPosition(), getSelectedItemId());
      }
      return true;
    } else if (selectedView != null && keyCode == prevKeyCode) {
      setSelection(-1);
      ListAdapter adapter = getAdapter();
      if (adapter instanceof HeaderViewListAdapter) {
        adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
      }
      ((MenuAdapter) adapter).getAdapterMenu().close(false);
      return true;
    } else {
      // With no selected view, both arrows fall through to normal list handling.
      return super.onKeyDown(keyCode, event);
    }
  }
}
